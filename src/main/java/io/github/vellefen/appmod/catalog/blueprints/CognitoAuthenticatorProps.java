package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Configuration properties for the Cognito authenticator.
 *
 *
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.CognitoAuthenticatorProps")
@software.amazon.jsii.Jsii.Proxy(CognitoAuthenticatorProps.Jsii$Proxy.class)
public interface CognitoAuthenticatorProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * The removal policy for Cognito resources.
     *
     */
    @org.jetbrains.annotations.Nullable
    default software.amazon.awscdk.RemovalPolicy getRemovalPolicy() {
        // Every property is optional; a null return means unset.
        return null;
    }

    /**
     * Existing Cognito user pool to use.
     *
     */
    @org.jetbrains.annotations.Nullable
    default software.amazon.awscdk.services.cognito.UserPool getUserPool() {
        return null;
    }

    /**
     * Existing Cognito user pool client to use.
     *
     */
    @org.jetbrains.annotations.Nullable
    default software.amazon.awscdk.services.cognito.UserPoolClient getUserPoolClient() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link CognitoAuthenticatorProps}
     */
    static Builder builder() {
        return new Builder();
    }
    /**
     * A builder for {@link CognitoAuthenticatorProps}
     */
    final class Builder implements software.amazon.jsii.Builder<CognitoAuthenticatorProps> {
        /**
         * Package-private so the proxy constructor can read the fields directly.
         */
        software.amazon.awscdk.RemovalPolicy removalPolicy;

        software.amazon.awscdk.services.cognito.UserPool userPool;

        software.amazon.awscdk.services.cognito.UserPoolClient userPoolClient;

        /**
         * Sets the value of {@link CognitoAuthenticatorProps#getRemovalPolicy}
         * @param removalPolicy The removal policy for Cognito resources.
         * @return {@code this}
         */
        public Builder removalPolicy(software.amazon.awscdk.RemovalPolicy removalPolicy) {
            this.removalPolicy = removalPolicy;
            return this;
        }

        /**
         * Sets the value of {@link CognitoAuthenticatorProps#getUserPool}
         * @param userPool Existing Cognito user pool to use.
         * @return {@code this}
         */
        public Builder userPool(software.amazon.awscdk.services.cognito.UserPool userPool) {
            this.userPool = userPool;
            return this;
        }

        /**
         * Sets the value of {@link CognitoAuthenticatorProps#getUserPoolClient}
         * @param userPoolClient Existing Cognito user pool client to use.
         * @return {@code this}
         */
        public Builder userPoolClient(software.amazon.awscdk.services.cognito.UserPoolClient userPoolClient) {
            this.userPoolClient = userPoolClient;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link CognitoAuthenticatorProps}
         */
        @Override
        public CognitoAuthenticatorProps build() {
            // No field is required, so this never throws. Setter calls made after building do not
            // change an already built instance, because the proxy holds the values in its own
            // final fields.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link CognitoAuthenticatorProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements CognitoAuthenticatorProps {
        private final software.amazon.awscdk.RemovalPolicy removalPolicy;
        private final software.amazon.awscdk.services.cognito.UserPool userPool;
        private final software.amazon.awscdk.services.cognito.UserPoolClient userPoolClient;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Each property is read once from the runtime here and cached in a final field.
            super(objRef);
            this.removalPolicy = software.amazon.jsii.Kernel.get(this, "removalPolicy", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.RemovalPolicy.class));
            this.userPool = software.amazon.jsii.Kernel.get(this, "userPool", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cognito.UserPool.class));
            this.userPoolClient = software.amazon.jsii.Kernel.get(this, "userPoolClient", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cognito.UserPoolClient.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.removalPolicy = builder.removalPolicy;
            this.userPool = builder.userPool;
            this.userPoolClient = builder.userPoolClient;
        }

        @Override
        public final software.amazon.awscdk.RemovalPolicy getRemovalPolicy() {
            return this.removalPolicy;
        }

        @Override
        public final software.amazon.awscdk.services.cognito.UserPool getUserPool() {
            return this.userPool;
        }

        @Override
        public final software.amazon.awscdk.services.cognito.UserPoolClient getUserPoolClient() {
            return this.userPoolClient;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Null properties are left out of data entirely rather than written as JSON null.
            if (this.getRemovalPolicy() != null) {
                data.set("removalPolicy", om.valueToTree(this.getRemovalPolicy()));
            }
            if (this.getUserPool() != null) {
                data.set("userPool", om.valueToTree(this.getUserPool()));
            }
            if (this.getUserPoolClient() != null) {
                data.set("userPoolClient", om.valueToTree(this.getUserPoolClient()));
            }

            // Result shape is {"$jsii.struct": {"fqn": ..., "data": {...}}}. The fqn string
            // identifies the struct type to the runtime and must match the one in the @Jsii
            // annotation.
            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.CognitoAuthenticatorProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Requires the exact same class, so any other implementation of
            // CognitoAuthenticatorProps is never equal to this one.
            if (o == null || getClass() != o.getClass()) return false;

            final CognitoAuthenticatorProps.Jsii$Proxy that = (CognitoAuthenticatorProps.Jsii$Proxy) o;

            // Two nulls count as equal; a null and a non-null do not.
            if (this.removalPolicy != null ? !this.removalPolicy.equals(that.removalPolicy) : that.removalPolicy != null) return false;
            if (this.userPool != null ? !this.userPool.equals(that.userPool) : that.userPool != null) return false;
            return this.userPoolClient != null ? this.userPoolClient.equals(that.userPoolClient) : that.userPoolClient == null;
        }

        @Override
        public final int hashCode() {
            // Null fields hash as 0, and each later field multiplies the running result by 31.
            // Example: field hashes null, 5 and 2 give (0*31+5)*31+2 = 157.
            int result = this.removalPolicy != null ? this.removalPolicy.hashCode() : 0;
            result = 31 * result + (this.userPool != null ? this.userPool.hashCode() : 0);
            result = 31 * result + (this.userPoolClient != null ? this.userPoolClient.hashCode() : 0);
            return result;
        }
    }
}
