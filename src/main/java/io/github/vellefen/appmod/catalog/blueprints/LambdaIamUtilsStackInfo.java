package io.github.vellefen.appmod.catalog.blueprints;

import org.jetbrains.annotations.NotNull;

/**
 * Stack information for Lambda IAM Utils
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.LambdaIamUtilsStackInfo")
@software.amazon.jsii.Jsii.Proxy(LambdaIamUtilsStackInfo.Jsii$Proxy.class)
public interface LambdaIamUtilsStackInfo extends software.amazon.jsii.JsiiSerializable {

    /**
     * @return stack account
     */
    @NotNull
    java.lang.String getAccount();

    /**
     * @return stack region
     */
    @NotNull
    java.lang.String getRegion();

    /**
     * @return a {@link Builder} of {@link LambdaIamUtilsStackInfo}
     */
    static Builder builder() {
        return new Builder();
    }
    /**
     * A builder for {@link LambdaIamUtilsStackInfo}
     */
    public static final class Builder implements software.amazon.jsii.Builder<LambdaIamUtilsStackInfo> {
        /**
         * These fields stay unchecked and may be null until build() is called. The builder can be
         * reused, and each build() returns a new instance.
         */
        java.lang.String account;
        java.lang.String region;

        /**
         * Sets the value of {@link LambdaIamUtilsStackInfo#getAccount}
         * @param account stack account. This parameter is required.
         * @return {@code this}
         */
        public Builder account(java.lang.String account) {
            this.account = account;
            return this;
        }

        /**
         * Sets the value of {@link LambdaIamUtilsStackInfo#getRegion}
         * @param region stack region. This parameter is required.
         * @return {@code this}
         */
        public Builder region(java.lang.String region) {
            this.region = region;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link LambdaIamUtilsStackInfo}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public LambdaIamUtilsStackInfo build() {
            // Throws NullPointerException if account or region was never set. Account is checked
            // first.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link LambdaIamUtilsStackInfo}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements LambdaIamUtilsStackInfo {
        private final java.lang.String account;
        private final java.lang.String region;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // Both properties are read once, here, and cached in final fields. The getters never
            // go back to the JavaScript side.
            this.account = software.amazon.jsii.Kernel.get(this, "account", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.region = software.amazon.jsii.Kernel.get(this, "region", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // No JavaScript object is created for this value. It crosses to the JavaScript side
            // through $jsii$toJson.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // This null check is what lets equals and hashCode dereference account and region
            // without guarding them.
            this.account = java.util.Objects.requireNonNull(builder.account, "account is required");
            this.region = java.util.Objects.requireNonNull(builder.region, "region is required");
        }

        @Override
        public final java.lang.String getAccount() {
            return this.account;
        }

        @Override
        public final java.lang.String getRegion() {
            return this.region;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            // Produces {"$jsii.struct": {"fqn": ..., "data": {"account": ..., "region": ...}}}.
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("account", om.valueToTree(this.getAccount()));
            data.set("region", om.valueToTree(this.getRegion()));

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This fqn must match the one in the @Jsii annotation on this interface.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.LambdaIamUtilsStackInfo"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Compares exact classes, so only another Jsii$Proxy of this interface can be equal.
            // Any other implementation of LambdaIamUtilsStackInfo is not.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Assumes account is non-null, as the builder path guarantees.
            if (!account.equals(that.account)) return false;
            return this.region.equals(that.region);
        }

        @Override
        public final int hashCode() {
            int result = this.account.hashCode();
            // Must use the same fields as equals. For example, an account hash of 3 and a region
            // hash of 5 give 31 * 3 + 5 = 98.
            result = 31 * result + (this.region.hashCode());
            return result;
        }
    }
}
