package io.github.vellefen.appmod.catalog.blueprints;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Properties for CloudWatch Transaction Search configuration.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.CloudWatchTransactionSearchProps")
@Jsii.Proxy(CloudWatchTransactionSearchProps.Jsii$Proxy.class)
public interface CloudWatchTransactionSearchProps extends JsiiSerializable {

    /**
     * Optional custom policy name.
     */
    @Nullable
    default String getPolicyName() {
        // Both properties are optional. Null means unset, and an unset property is kept out of the
        // serialized payload.
        return null;
    }

    /**
     * X-Ray trace segment sampling percentage.
     */
    @Nullable
    default Number getSamplingPercentage() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link CloudWatchTransactionSearchProps}
     */
    static Builder builder() {
        return new Builder();
    }
    /**
     * A builder for {@link CloudWatchTransactionSearchProps}
     */
    final class Builder implements software.amazon.jsii.Builder<CloudWatchTransactionSearchProps> {
        /**
         * samplingPercentage has no range check. Whatever Number is set is passed on unchanged.
         */
        String policyName;
        Number samplingPercentage;

        /**
         * Sets the value of {@link CloudWatchTransactionSearchProps#getPolicyName}
         * @param policyName Optional custom policy name.
         * @return {@code this}
         */
        public Builder policyName(String policyName) {
            this.policyName = policyName;
            return this;
        }

        /**
         * Sets the value of {@link CloudWatchTransactionSearchProps#getSamplingPercentage}
         * @param samplingPercentage X-Ray trace segment sampling percentage.
         * @return {@code this}
         */
        public Builder samplingPercentage(Number samplingPercentage) {
            this.samplingPercentage = samplingPercentage;
            return this;
        }

        /**
         * Builds the {@link CloudWatchTransactionSearchProps}.
         * @return a new instance of {@link CloudWatchTransactionSearchProps}
         */
        @Override
        public CloudWatchTransactionSearchProps build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link CloudWatchTransactionSearchProps}
     */
    final class Jsii$Proxy extends JsiiObject implements CloudWatchTransactionSearchProps {
        private final String policyName;
        private final Number samplingPercentage;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
            this.policyName = Kernel.get(this, "policyName", NativeType.forClass(String.class));
            this.samplingPercentage = Kernel.get(this, "samplingPercentage", NativeType.forClass(Number.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(JsiiObject.InitializationMode.JSII);
            // There are no required fields, so build() never throws. An empty builder gives an
            // object whose getters all return null.
            this.policyName = builder.policyName;
            this.samplingPercentage = builder.samplingPercentage;
        }

        @Override
        public final String getPolicyName() {
            return this.policyName;
        }

        @Override
        public final Number getSamplingPercentage() {
            return this.samplingPercentage;
        }

        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            // Null fields are omitted rather than written as JSON null, so an empty props object
            // serializes with an empty data object.
            if (this.getPolicyName() != null) {
                data.set("policyName", om.valueToTree(this.getPolicyName()));
            }
            if (this.getSamplingPercentage() != null) {
                data.set("samplingPercentage", om.valueToTree(this.getSamplingPercentage()));
            }

            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.CloudWatchTransactionSearchProps"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final CloudWatchTransactionSearchProps.Jsii$Proxy that = (CloudWatchTransactionSearchProps.Jsii$Proxy) o;

            // Null-safe comparison: two unset values count as equal, while an unset and a set
            // value do not.
            if (this.policyName != null ? !this.policyName.equals(that.policyName) : that.policyName != null) return false;
            // Number.equals also compares the boxed type, so 10 as Integer and 10.0 as Double are
            // not equal.
            return this.samplingPercentage != null ? this.samplingPercentage.equals(that.samplingPercentage) : that.samplingPercentage == null;
        }

        @Override
        public final int hashCode() {
            // Unset fields contribute 0. With both unset the result is 0. With only
            // samplingPercentage set to Integer 5 it is 31*0+5 = 5.
            int result = this.policyName != null ? this.policyName.hashCode() : 0;
            result = 31 * result + (this.samplingPercentage != null ? this.samplingPercentage.hashCode() : 0);
            return result;
        }
    }
}
