package io.github.vellefen.appmod.catalog.blueprints;

import org.jetbrains.annotations.NotNull;

/**
 * Result of logs permissions creation
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.LambdaLogsPermissionsResult")
@software.amazon.jsii.Jsii.Proxy(LambdaLogsPermissionsResult.Jsii$Proxy.class)
public interface LambdaLogsPermissionsResult extends software.amazon.jsii.JsiiSerializable {

    /**
     * Array of CloudWatch Logs permission statements with resource scoping
     */
    @NotNull
    java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> getPolicyStatements();

    /**
     * The unique Lambda function name that was used for resource scoping
     */
    @NotNull
    java.lang.String getUniqueFunctionName();

    /**
     * @return a {@link Builder} of {@link LambdaLogsPermissionsResult}
     */
    static Builder builder() {
        return new Builder();
    }
    /**
     * A builder for {@link LambdaLogsPermissionsResult}
     */
    public static final class Builder implements software.amazon.jsii.Builder<LambdaLogsPermissionsResult> {
        /**
         * Both fields are required. Nothing is checked until build() is called.
         */
        java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> policyStatements;
        java.lang.String uniqueFunctionName;

        /**
         * Sets the value of {@link LambdaLogsPermissionsResult#getPolicyStatements}
         * @param policyStatements Array of CloudWatch Logs permission statements with resource scoping. This parameter is required.
         * @return {@code this}
         */
        @SuppressWarnings("unchecked")
        public Builder policyStatements(java.util.List<? extends software.amazon.awscdk.services.iam.PolicyStatement> policyStatements) {
            // The unchecked cast only relabels the element type. The caller's list is stored as
            // the same reference, not a copy, so later changes by the caller show through
            // getPolicyStatements.
            this.policyStatements = (java.util.List<software.amazon.awscdk.services.iam.PolicyStatement>) policyStatements;
            return this;
        }

        /**
         * Sets the value of {@link LambdaLogsPermissionsResult#getUniqueFunctionName}
         * @param uniqueFunctionName The unique Lambda function name that was used for resource scoping. This parameter is required.
         * @return {@code this}
         */
        public Builder uniqueFunctionName(java.lang.String uniqueFunctionName) {
            this.uniqueFunctionName = uniqueFunctionName;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link LambdaLogsPermissionsResult}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public LambdaLogsPermissionsResult build() {
            // Throws NullPointerException if policyStatements or uniqueFunctionName was never set.
            // An empty list is accepted.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link LambdaLogsPermissionsResult}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements LambdaLogsPermissionsResult {
        private final java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> policyStatements;
        private final java.lang.String uniqueFunctionName;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // The list is read once from the JavaScript side and cached. Later changes there are
            // not seen.
            this.policyStatements = software.amazon.jsii.Kernel.get(this, "policyStatements", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.iam.PolicyStatement.class)));
            this.uniqueFunctionName = software.amazon.jsii.Kernel.get(this, "uniqueFunctionName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // On this path the field holds the caller's own list. Any change made through the
            // getter is also a change to that list.
            this.policyStatements = java.util.Objects.requireNonNull(builder.policyStatements, "policyStatements is required");
            this.uniqueFunctionName = java.util.Objects.requireNonNull(builder.uniqueFunctionName, "uniqueFunctionName is required");
        }

        @Override
        public final java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> getPolicyStatements() {
            return this.policyStatements;
        }

        @Override
        public final java.lang.String getUniqueFunctionName() {
            return this.uniqueFunctionName;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // The whole list is serialized, in its current order.
            data.set("policyStatements", om.valueToTree(this.getPolicyStatements()));
            data.set("uniqueFunctionName", om.valueToTree(this.getUniqueFunctionName()));

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.LambdaLogsPermissionsResult"));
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

            // List equality depends on order and on PolicyStatement.equals. The same statements in
            // a different order are not equal.
            if (!policyStatements.equals(that.policyStatements)) return false;
            return this.uniqueFunctionName.equals(that.uniqueFunctionName);
        }

        @Override
        public final int hashCode() {
            // Must use the same fields as equals. For example, a list hash of 2 and a name hash of
            // 9 give 31 * 2 + 9 = 71.
            int result = this.policyStatements.hashCode();
            result = 31 * result + (this.uniqueFunctionName.hashCode());
            return result;
        }
    }
}
