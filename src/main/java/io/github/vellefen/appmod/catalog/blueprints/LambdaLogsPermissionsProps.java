package io.github.vellefen.appmod.catalog.blueprints;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Configuration properties for CloudWatch Logs permissions
 * 
 * This interface defines the parameters needed to create resource-scoped
 * CloudWatch Logs permissions for Lambda functions.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.LambdaLogsPermissionsProps")
@software.amazon.jsii.Jsii.Proxy(LambdaLogsPermissionsProps.Jsii$Proxy.class)
public interface LambdaLogsPermissionsProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * AWS account ID for resource scoping
     */
    @NotNull
    java.lang.String getAccount();

    /**
     * Lambda function name
     */
    @NotNull
    java.lang.String getFunctionName();

    /**
     * AWS region for resource scoping
     */
    @NotNull
    java.lang.String getRegion();

    /**
     * Construct scope for creating properly scoped resource ARNs
     */
    @NotNull
    software.constructs.Construct getScope();

    /**
     * Whether to enable enhanced observability features
     */
    @Nullable
    default java.lang.Boolean getEnableObservability() {
        // Null means not set. It is not the same as false, and toJson leaves the key out entirely.
        return null;
    }

    /**
     * Custom CloudWatch Log Group name
     */
    @Nullable
    default java.lang.String getLogGroupName() {
        // Null means no custom name. The key is then absent from the serialized form.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link LambdaLogsPermissionsProps}
     */
    static Builder builder() {
        return new Builder();
    }
    /**
     * A builder for {@link LambdaLogsPermissionsProps}
     */
    public static final class Builder implements software.amazon.jsii.Builder<LambdaLogsPermissionsProps> {
        /**
         * Four required fields and two optional ones. Nothing is checked until build() is called.
         */
        java.lang.String account;
        java.lang.String functionName;
        java.lang.String region;
        software.constructs.Construct scope;
        java.lang.Boolean enableObservability;
        java.lang.String logGroupName;

        /**
         * Sets the value of {@link LambdaLogsPermissionsProps#getAccount}
         * @param account AWS account ID for resource scoping. This parameter is required.
         * @return {@code this}
         */
        public Builder account(java.lang.String account) {
            this.account = account;
            return this;
        }

        /**
         * Sets the value of {@link LambdaLogsPermissionsProps#getFunctionName}
         * @param functionName Lambda function name. This parameter is required.
         * @return {@code this}
         */
        public Builder functionName(java.lang.String functionName) {
            this.functionName = functionName;
            return this;
        }

        /**
         * Sets the value of {@link LambdaLogsPermissionsProps#getRegion}
         * @param region AWS region for resource scoping. This parameter is required.
         * @return {@code this}
         */
        public Builder region(java.lang.String region) {
            this.region = region;
            return this;
        }

        /**
         * Sets the value of {@link LambdaLogsPermissionsProps#getScope}
         * @param scope Construct scope for creating properly scoped resource ARNs. This parameter is required.
         * @return {@code this}
         */
        public Builder scope(software.constructs.Construct scope) {
            this.scope = scope;
            return this;
        }

        /**
         * Sets the value of {@link LambdaLogsPermissionsProps#getEnableObservability}
         * @param enableObservability Whether to enable enhanced observability features.
         * @return {@code this}
         */
        public Builder enableObservability(java.lang.Boolean enableObservability) {
            this.enableObservability = enableObservability;
            return this;
        }

        /**
         * Sets the value of {@link LambdaLogsPermissionsProps#getLogGroupName}
         * @param logGroupName Custom CloudWatch Log Group name.
         * @return {@code this}
         */
        public Builder logGroupName(java.lang.String logGroupName) {
            this.logGroupName = logGroupName;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link LambdaLogsPermissionsProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public LambdaLogsPermissionsProps build() {
            // Throws NullPointerException for the first missing required field, checked in the
            // order account, functionName, region, scope. The two optional fields may stay null.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link LambdaLogsPermissionsProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements LambdaLogsPermissionsProps {
        private final java.lang.String account;
        private final java.lang.String functionName;
        private final java.lang.String region;
        private final software.constructs.Construct scope;
        private final java.lang.Boolean enableObservability;
        private final java.lang.String logGroupName;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // All six properties are read once and cached. The optional ones may come back null.
            this.account = software.amazon.jsii.Kernel.get(this, "account", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.functionName = software.amazon.jsii.Kernel.get(this, "functionName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.region = software.amazon.jsii.Kernel.get(this, "region", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.scope = software.amazon.jsii.Kernel.get(this, "scope", software.amazon.jsii.NativeType.forClass(software.constructs.Construct.class));
            this.enableObservability = software.amazon.jsii.Kernel.get(this, "enableObservability", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.logGroupName = software.amazon.jsii.Kernel.get(this, "logGroupName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // Only the four required fields are checked. enableObservability and logGroupName are
            // stored even when null.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.account = java.util.Objects.requireNonNull(builder.account, "account is required");
            this.functionName = java.util.Objects.requireNonNull(builder.functionName, "functionName is required");
            this.region = java.util.Objects.requireNonNull(builder.region, "region is required");
            this.scope = java.util.Objects.requireNonNull(builder.scope, "scope is required");
            this.enableObservability = builder.enableObservability;
            this.logGroupName = builder.logGroupName;
        }

        @Override
        public final java.lang.String getAccount() {
            return this.account;
        }

        @Override
        public final java.lang.String getFunctionName() {
            return this.functionName;
        }

        @Override
        public final java.lang.String getRegion() {
            return this.region;
        }

        @Override
        public final software.constructs.Construct getScope() {
            return this.scope;
        }

        @Override
        public final java.lang.Boolean getEnableObservability() {
            return this.enableObservability;
        }

        @Override
        public final java.lang.String getLogGroupName() {
            return this.logGroupName;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("account", om.valueToTree(this.getAccount()));
            data.set("functionName", om.valueToTree(this.getFunctionName()));
            data.set("region", om.valueToTree(this.getRegion()));
            // scope is a construct and is handed to the mapper as an object, not a plain value.
            data.set("scope", om.valueToTree(this.getScope()));
            // Optional fields are left out when null rather than written as JSON null, so the
            // receiver sees them as absent.
            if (this.getEnableObservability() != null) {
                data.set("enableObservability", om.valueToTree(this.getEnableObservability()));
            }
            if (this.getLogGroupName() != null) {
                data.set("logGroupName", om.valueToTree(this.getLogGroupName()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This fqn must match the one in the @Jsii annotation on this interface.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.LambdaLogsPermissionsProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            if (!account.equals(that.account)) return false;
            if (!functionName.equals(that.functionName)) return false;
            if (!region.equals(that.region)) return false;
            // Scope is compared with the construct's own equals, so two props are equal only if
            // their scopes are equal by that test.
            if (!scope.equals(that.scope)) return false;
            // Null-safe comparison: two unset values are equal, and an unset value never equals
            // Boolean.FALSE.
            if (this.enableObservability != null ? !this.enableObservability.equals(that.enableObservability) : that.enableObservability != null) return false;
            return this.logGroupName != null ? this.logGroupName.equals(that.logGroupName) : that.logGroupName == null;
        }

        @Override
        public final int hashCode() {
            // Must use the same fields as equals, in a fixed order. A null optional field
            // contributes 0.
            int result = this.account.hashCode();
            result = 31 * result + (this.functionName.hashCode());
            result = 31 * result + (this.region.hashCode());
            result = 31 * result + (this.scope.hashCode());
            // With a null enableObservability, the step is result * 31 + 0. For example, 7 becomes
            // 217.
            result = 31 * result + (this.enableObservability != null ? this.enableObservability.hashCode() : 0);
            result = 31 * result + (this.logGroupName != null ? this.logGroupName.hashCode() : 0);
            return result;
        }
    }
}
