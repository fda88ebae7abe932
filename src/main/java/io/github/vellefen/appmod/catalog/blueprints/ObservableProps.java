package io.github.vellefen.appmod.catalog.blueprints;

import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;

/**
 * Props for configuring observability features in stacks
 * 
 * This interface is used by stacks that support observability features like monitoring,
 * logging, and data protection.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.ObservableProps")
@Jsii.Proxy(ObservableProps.Jsii$Proxy.class)
public interface ObservableProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * Optional configuration for log data protection in CloudWatch Log Groups
     * 
     * When specified, enables data protection policies for CloudWatch Logs to automatically
     * mask sensitive data such as PII, financial data, or custom identifiers.
     */
    @Nullable
    default LogGroupDataProtectionProps getLogGroupDataProtection() {
        return null;
    }

    /**
     * Optional CloudWatch namespace for custom application metrics
     */
    @Nullable
    default String getMetricNamespace() {
        return null;
    }

    /**
     * Optional service name for metric dimensions and log identification
     */
    @Nullable
    default String getMetricServiceName() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link ObservableProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link ObservableProps}
     */
    public static final class Builder implements software.amazon.jsii.Builder<ObservableProps> {
        /**
         * The fields are package-private so the Jsii$Proxy constructor can read them directly. Any
         * field whose setter was never called stays null, and the built instance reports it as
         * unset.
         */
        LogGroupDataProtectionProps logGroupDataProtection;
        String metricNamespace;
        String metricServiceName;

        /**
         * Sets the value of {@link ObservableProps#getLogGroupDataProtection}
         * @param logGroupDataProtection Optional configuration for log data protection in CloudWatch Log Groups.
         * @return {@code this}
         */
        public Builder logGroupDataProtection(LogGroupDataProtectionProps logGroupDataProtection) {
            this.logGroupDataProtection = logGroupDataProtection;
            return this;
        }

        /**
         * Sets the value of {@link ObservableProps#getMetricNamespace}
         * @param metricNamespace Optional CloudWatch namespace for custom application metrics.
         * @return {@code this}
         */
        public Builder metricNamespace(String metricNamespace) {
            this.metricNamespace = metricNamespace;
            return this;
        }

        /**
         * Sets the value of {@link ObservableProps#getMetricServiceName}
         * @param metricServiceName Optional service name for metric dimensions and log identification.
         * @return {@code this}
         */
        public Builder metricServiceName(String metricServiceName) {
            this.metricServiceName = metricServiceName;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link ObservableProps}
         */
        @Override
        public ObservableProps build() {
            // Each call returns a new proxy holding the builder's current values. Setter calls
            // made after build() do not change instances that were already built.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link ObservableProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements ObservableProps {
        private final LogGroupDataProtectionProps logGroupDataProtection;
        private final String metricNamespace;
        private final String metricServiceName;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // Each property is read from the runtime object once, here, and kept in a final field.
            // The getters return these stored values and do not query the runtime again.
            this.logGroupDataProtection = this.jsiiGet("logGroupDataProtection", LogGroupDataProtectionProps.class);
            this.metricNamespace = this.jsiiGet("metricNamespace", String.class);
            this.metricServiceName = this.jsiiGet("metricServiceName", String.class);
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final ObservableProps.Builder builder) {
            // No createNewObject call is made here. The values live in the Java fields and reach
            // the runtime through $jsii$toJson.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.logGroupDataProtection = builder.logGroupDataProtection;
            this.metricNamespace = builder.metricNamespace;
            this.metricServiceName = builder.metricServiceName;
        }

        @Override
        public final LogGroupDataProtectionProps getLogGroupDataProtection() {
            return this.logGroupDataProtection;
        }

        @Override
        public final String getMetricNamespace() {
            return this.metricNamespace;
        }

        @Override
        public final String getMetricServiceName() {
            return this.metricServiceName;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // A null property is left out of "data" rather than written as JSON null, so the other
            // side sees it as not set.
            if (this.getLogGroupDataProtection() != null) {
                data.set("logGroupDataProtection", om.valueToTree(this.getLogGroupDataProtection()));
            }
            if (this.getMetricNamespace() != null) {
                data.set("metricNamespace", om.valueToTree(this.getMetricNamespace()));
            }
            if (this.getMetricServiceName() != null) {
                data.set("metricServiceName", om.valueToTree(this.getMetricServiceName()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This fqn must stay identical to the one in the @Jsii annotation on the interface. It
            // is how the runtime identifies which struct type the data belongs to.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.ObservableProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // The "$jsii.struct" key wraps fqn and data so the value is passed as a struct by
            // value.
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // The getClass comparison means only another Jsii$Proxy can be equal. Any other
            // ObservableProps implementation with the same values compares unequal.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Null-safe comparison, so two null fields count as equal.
            if (this.logGroupDataProtection != null ? !this.logGroupDataProtection.equals(that.logGroupDataProtection) : that.logGroupDataProtection != null) return false;
            if (this.metricNamespace != null ? !this.metricNamespace.equals(that.metricNamespace) : that.metricNamespace != null) return false;
            return this.metricServiceName != null ? this.metricServiceName.equals(that.metricServiceName) : that.metricServiceName == null;
        }

        @Override
        public final int hashCode() {
            // The hash uses the same three fields as equals, in the same order, with 0 for null.
            // Keep both methods aligned when adding a property. Example: if only metricServiceName
            // is "a", the result is 31*(31*0+0)+97 = 97.
            int result = this.logGroupDataProtection != null ? this.logGroupDataProtection.hashCode() : 0;
            result = 31 * result + (this.metricNamespace != null ? this.metricNamespace.hashCode() : 0);
            result = 31 * result + (this.metricServiceName != null ? this.metricServiceName.hashCode() : 0);
            return result;
        }
    }
}
