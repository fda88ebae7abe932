package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Configuration for a custom domain.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.CustomDomainConfig")
@software.amazon.jsii.Jsii.Proxy(CustomDomainConfig.Jsii$Proxy.class)
public interface CustomDomainConfig extends software.amazon.jsii.JsiiSerializable {

    /**
     * The ACM certificate for the custom domain.
     */
    @org.jetbrains.annotations.NotNull
    software.amazon.awscdk.services.certificatemanager.ICertificate getCertificate();

    /**
     * The custom domain name.
     */
    @org.jetbrains.annotations.NotNull
    java.lang.String getDomainName();

    /**
     * The hosted zone for DNS configuration.
     */
    @org.jetbrains.annotations.Nullable
    default software.amazon.awscdk.services.route53.IHostedZone getHostedZone() {
        // Optional; null when no hosted zone was set.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link CustomDomainConfig}
     */
    static Builder builder() {
        return new Builder();
    }
    /**
     * A builder for {@link CustomDomainConfig}
     */
    final class Builder implements software.amazon.jsii.Builder<CustomDomainConfig> {
        /**
         * Package-private so the proxy constructor can read the fields directly.
         */
        software.amazon.awscdk.services.certificatemanager.ICertificate certificate;

        java.lang.String domainName;

        software.amazon.awscdk.services.route53.IHostedZone hostedZone;

        /**
         * Sets the value of {@link CustomDomainConfig#getCertificate}
         * @param certificate The ACM certificate for the custom domain. This parameter is required.
         * @return {@code this}
         */
        public Builder certificate(software.amazon.awscdk.services.certificatemanager.ICertificate certificate) {
            this.certificate = certificate;
            return this;
        }

        /**
         * Sets the value of {@link CustomDomainConfig#getDomainName}
         * @param domainName The custom domain name. This parameter is required.
         * @return {@code this}
         */
        public Builder domainName(java.lang.String domainName) {
            this.domainName = domainName;
            return this;
        }

        /**
         * Sets the value of {@link CustomDomainConfig#getHostedZone}
         * @param hostedZone The hosted zone for DNS configuration.
         * @return {@code this}
         */
        public Builder hostedZone(software.amazon.awscdk.services.route53.IHostedZone hostedZone) {
            this.hostedZone = hostedZone;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link CustomDomainConfig}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public CustomDomainConfig build() {
            // Throws NullPointerException if certificate or domainName is missing. When both are
            // missing the message names certificate, since it is checked first.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link CustomDomainConfig}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements CustomDomainConfig {
        private final software.amazon.awscdk.services.certificatemanager.ICertificate certificate;
        private final java.lang.String domainName;
        private final software.amazon.awscdk.services.route53.IHostedZone hostedZone;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Each property is read once from the runtime here and cached in a final field.
            super(objRef);
            this.certificate = software.amazon.jsii.Kernel.get(this, "certificate", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.certificatemanager.ICertificate.class));
            this.domainName = software.amazon.jsii.Kernel.get(this, "domainName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.hostedZone = software.amazon.jsii.Kernel.get(this, "hostedZone", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.route53.IHostedZone.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // The order of these checks decides which message is reported when several required
            // values are missing.
            this.certificate = java.util.Objects.requireNonNull(builder.certificate, "certificate is required");
            this.domainName = java.util.Objects.requireNonNull(builder.domainName, "domainName is required");
            this.hostedZone = builder.hostedZone;
        }

        @Override
        public final software.amazon.awscdk.services.certificatemanager.ICertificate getCertificate() {
            return this.certificate;
        }

        @Override
        public final java.lang.String getDomainName() {
            return this.domainName;
        }

        @Override
        public final software.amazon.awscdk.services.route53.IHostedZone getHostedZone() {
            return this.hostedZone;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Required values are written without a null check. hostedZone is omitted when null
            // rather than written as JSON null.
            data.set("certificate", om.valueToTree(this.getCertificate()));
            data.set("domainName", om.valueToTree(this.getDomainName()));
            if (this.getHostedZone() != null) {
                data.set("hostedZone", om.valueToTree(this.getHostedZone()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.CustomDomainConfig"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Requires the exact same class, so other implementations of the interface are never
            // equal to this one.
            if (o == null || getClass() != o.getClass()) return false;

            final CustomDomainConfig.Jsii$Proxy that = (CustomDomainConfig.Jsii$Proxy) o;

            // Dereferences the required fields directly, relying on them being non-null.
            if (!certificate.equals(that.certificate)) return false;
            if (!domainName.equals(that.domainName)) return false;
            return this.hostedZone != null ? this.hostedZone.equals(that.hostedZone) : that.hostedZone == null;
        }

        @Override
        public final int hashCode() {
            // Example: a certificate hash of 4, a domain name hash of 9 and a null zone give
            // (4*31+9)*31+0 = 4123.
            int result = this.certificate.hashCode();
            result = 31 * result + (this.domainName.hashCode());
            result = 31 * result + (this.hostedZone != null ? this.hostedZone.hashCode() : 0);
            return result;
        }
    }
}
