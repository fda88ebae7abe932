package io.github.vellefen.appmod.catalog.blueprints;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Properties for a frontend deployment.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.FrontendProps")
@software.amazon.jsii.Jsii.Proxy(FrontendProps.Jsii$Proxy.class)
public interface FrontendProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * Source directory containing the frontend application code.
     */
    @NotNull java.lang.String getSourceDirectory();

    /**
     * Override the build command used to compile the frontend.
     */
    default @Nullable java.lang.String getBuildCommand() {
        return null;
    }

    /**
     * Override the default build output directory.
     */
    default @Nullable java.lang.String getBuildOutputDirectory() {
        return null;
    }

    /**
     * Custom domain configuration for the CloudFront distribution.
     */
    default @Nullable CustomDomainConfig getCustomDomain() {
        return null;
    }

    /**
     * Additional CloudFront distribution properties.
     */
    default @Nullable AdditionalDistributionProps getDistributionProps() {
        return null;
    }

    /**
     * Whether to enable observability for the CloudFront distribution.
     */
    default @Nullable java.lang.Boolean getEnableObservability() {
        // A null Boolean means unset and is left out of the JSON in $jsii$toJson. Boolean.FALSE,
        // by contrast, is written explicitly.
        return null;
    }

    /**
     * Custom error responses for the CloudFront distribution.
     */
    default @Nullable java.util.List<software.amazon.awscdk.services.cloudfront.ErrorResponse> getErrorResponses() {
        return null;
    }

    /**
     * CDK removal policy for resources.
     */
    default @Nullable software.amazon.awscdk.RemovalPolicy getRemovalPolicy() {
        return null;
    }

    /**
     * Skip the frontend build step.
     */
    default @Nullable java.lang.Boolean getSkipBuild() {
        // Null here means unset, and it is omitted from the JSON. Only an explicit true or false
        // is sent.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link FrontendProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link FrontendProps}
     */
    public static final class Builder implements software.amazon.jsii.Builder<FrontendProps> {
        /**
         * These fields are package-private so that Jsii$Proxy(Builder) can read them directly.
         * They are unchecked until build().
         */
        java.lang.String sourceDirectory;
        java.lang.String buildCommand;
        java.lang.String buildOutputDirectory;
        CustomDomainConfig customDomain;
        AdditionalDistributionProps distributionProps;
        java.lang.Boolean enableObservability;
        java.util.List<software.amazon.awscdk.services.cloudfront.ErrorResponse> errorResponses;
        software.amazon.awscdk.RemovalPolicy removalPolicy;
        java.lang.Boolean skipBuild;

        /**
         * Sets the value of {@link FrontendProps#getSourceDirectory}
         * @param sourceDirectory Source directory containing the frontend application code. This parameter is required.
         * @return {@code this}
         */
        public Builder sourceDirectory(java.lang.String sourceDirectory) {
            this.sourceDirectory = sourceDirectory;
            return this;
        }

        /**
         * Sets the value of {@link FrontendProps#getBuildCommand}
         * @param buildCommand Override the build command used to compile the frontend.
         * @return {@code this}
         */
        public Builder buildCommand(java.lang.String buildCommand) {
            this.buildCommand = buildCommand;
            return this;
        }

        /**
         * Sets the value of {@link FrontendProps#getBuildOutputDirectory}
         * @param buildOutputDirectory Override the default build output directory.
         * @return {@code this}
         */
        public Builder buildOutputDirectory(java.lang.String buildOutputDirectory) {
            this.buildOutputDirectory = buildOutputDirectory;
            return this;
        }

        /**
         * Sets the value of {@link FrontendProps#getCustomDomain}
         * @param customDomain Custom domain configuration for the CloudFront distribution.
         * @return {@code this}
         */
        public Builder customDomain(CustomDomainConfig customDomain) {
            this.customDomain = customDomain;
            return this;
        }

        /**
         * Sets the value of {@link FrontendProps#getDistributionProps}
         * @param distributionProps Additional CloudFront distribution properties.
         * @return {@code this}
         */
        public Builder distributionProps(AdditionalDistributionProps distributionProps) {
            this.distributionProps = distributionProps;
            return this;
        }

        /**
         * Sets the value of {@link FrontendProps#getEnableObservability}
         * @param enableObservability Whether to enable observability for the CloudFront distribution.
         * @return {@code this}
         */
        public Builder enableObservability(java.lang.Boolean enableObservability) {
            this.enableObservability = enableObservability;
            return this;
        }

        /**
         * Sets the value of {@link FrontendProps#getErrorResponses}
         * @param errorResponses Custom error responses for the CloudFront distribution.
         * @return {@code this}
         */
        public Builder errorResponses(java.util.List<? extends software.amazon.awscdk.services.cloudfront.ErrorResponse> errorResponses) {
            // Widening the `? extends ErrorResponse` list to the exact element type is an
            // unchecked cast. It holds because the list is only read. The builder keeps the
            // caller's list reference rather than a copy, so a later change to that list shows up
            // in every proxy built from this builder.
            this.errorResponses = (java.util.List<software.amazon.awscdk.services.cloudfront.ErrorResponse>) errorResponses;
            return this;
        }

        /**
         * Sets the value of {@link FrontendProps#getRemovalPolicy}
         * @param removalPolicy CDK removal policy for resources.
         * @return {@code this}
         */
        public Builder removalPolicy(software.amazon.awscdk.RemovalPolicy removalPolicy) {
            this.removalPolicy = removalPolicy;
            return this;
        }

        /**
         * Sets the value of {@link FrontendProps#getSkipBuild}
         * @param skipBuild Skip the frontend build step.
         * @return {@code this}
         */
        public Builder skipBuild(java.lang.Boolean skipBuild) {
            this.skipBuild = skipBuild;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link FrontendProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public FrontendProps build() {
            // Each call creates a new proxy from the builder's current values. Setters called
            // afterwards do not affect proxies already built, apart from the shared error-response
            // list.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link FrontendProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements FrontendProps {
        private final java.lang.String sourceDirectory;
        private final java.lang.String buildCommand;
        private final java.lang.String buildOutputDirectory;
        private final CustomDomainConfig customDomain;
        private final AdditionalDistributionProps distributionProps;
        private final java.lang.Boolean enableObservability;
        private final java.util.List<software.amazon.awscdk.services.cloudfront.ErrorResponse> errorResponses;
        private final software.amazon.awscdk.RemovalPolicy removalPolicy;
        private final java.lang.Boolean skipBuild;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // Each value is read from the kernel once at construction. The getters then return
            // these final fields and never re-query the kernel.
            this.sourceDirectory = Kernel.get(this, "sourceDirectory", NativeType.forClass(java.lang.String.class));
            this.buildCommand = Kernel.get(this, "buildCommand", NativeType.forClass(java.lang.String.class));
            this.buildOutputDirectory = Kernel.get(this, "buildOutputDirectory", NativeType.forClass(java.lang.String.class));
            this.customDomain = Kernel.get(this, "customDomain", NativeType.forClass(CustomDomainConfig.class));
            this.distributionProps = Kernel.get(this, "distributionProps", NativeType.forClass(AdditionalDistributionProps.class));
            this.enableObservability = Kernel.get(this, "enableObservability", NativeType.forClass(java.lang.Boolean.class));
            this.errorResponses = Kernel.get(this, "errorResponses", NativeType.listOf(NativeType.forClass(software.amazon.awscdk.services.cloudfront.ErrorResponse.class)));
            this.removalPolicy = Kernel.get(this, "removalPolicy", NativeType.forClass(software.amazon.awscdk.RemovalPolicy.class));
            this.skipBuild = Kernel.get(this, "skipBuild", NativeType.forClass(java.lang.Boolean.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // The builder path starts from literal values held in Java instead of wrapping an
            // existing kernel object reference.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // sourceDirectory is the only required property. When it is unset, build() throws
            // NullPointerException with "sourceDirectory is required". An empty string still
            // passes, because only null is checked. Every other property may stay null.
            this.sourceDirectory = java.util.Objects.requireNonNull(builder.sourceDirectory, "sourceDirectory is required");
            this.buildCommand = builder.buildCommand;
            this.buildOutputDirectory = builder.buildOutputDirectory;
            this.customDomain = builder.customDomain;
            this.distributionProps = builder.distributionProps;
            this.enableObservability = builder.enableObservability;
            this.errorResponses = builder.errorResponses;
            this.removalPolicy = builder.removalPolicy;
            this.skipBuild = builder.skipBuild;
        }

        @Override
        public final java.lang.String getSourceDirectory() {
            return this.sourceDirectory;
        }

        @Override
        public final java.lang.String getBuildCommand() {
            return this.buildCommand;
        }

        @Override
        public final java.lang.String getBuildOutputDirectory() {
            return this.buildOutputDirectory;
        }

        @Override
        public final CustomDomainConfig getCustomDomain() {
            return this.customDomain;
        }

        @Override
        public final AdditionalDistributionProps getDistributionProps() {
            return this.distributionProps;
        }

        @Override
        public final java.lang.Boolean getEnableObservability() {
            return this.enableObservability;
        }

        @Override
        public final java.util.List<software.amazon.awscdk.services.cloudfront.ErrorResponse> getErrorResponses() {
            return this.errorResponses;
        }

        @Override
        public final software.amazon.awscdk.RemovalPolicy getRemovalPolicy() {
            return this.removalPolicy;
        }

        @Override
        public final java.lang.Boolean getSkipBuild() {
            return this.skipBuild;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // sourceDirectory is written unconditionally. Optional properties appear only when
            // non-null, so an unset property is absent from the JSON instead of being sent as
            // null. For example, with only sourceDirectory "web" set, the result is
            // {"$jsii.struct":{"fqn":"@vellefen/cdk-appmod-catalog-blueprints.FrontendProps","data":{"sourceDirectory":"web"}}}.
            data.set("sourceDirectory", om.valueToTree(this.getSourceDirectory()));
            if (this.getBuildCommand() != null) {
                data.set("buildCommand", om.valueToTree(this.getBuildCommand()));
            }
            if (this.getBuildOutputDirectory() != null) {
                data.set("buildOutputDirectory", om.valueToTree(this.getBuildOutputDirectory()));
            }
            if (this.getCustomDomain() != null) {
                data.set("customDomain", om.valueToTree(this.getCustomDomain()));
            }
            if (this.getDistributionProps() != null) {
                data.set("distributionProps", om.valueToTree(this.getDistributionProps()));
            }
            if (this.getEnableObservability() != null) {
                data.set("enableObservability", om.valueToTree(this.getEnableObservability()));
            }
            if (this.getErrorResponses() != null) {
                data.set("errorResponses", om.valueToTree(this.getErrorResponses()));
            }
            if (this.getRemovalPolicy() != null) {
                data.set("removalPolicy", om.valueToTree(this.getRemovalPolicy()));
            }
            if (this.getSkipBuild() != null) {
                data.set("skipBuild", om.valueToTree(this.getSkipBuild()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This string must stay identical to the fqn in the @Jsii annotation on this
            // interface, because it names the struct type across the jsii boundary.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.FrontendProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Equality is class-exact. Another FrontendProps implementation holding the same
            // values is never equal to this proxy.
            if (o == null || getClass() != o.getClass()) return false;

            final FrontendProps.Jsii$Proxy that = (FrontendProps.Jsii$Proxy) o;

            // sourceDirectory is dereferenced without a null check. This relies on the builder
            // path having enforced it as non-null.
            if (!sourceDirectory.equals(that.sourceDirectory)) return false;
            if (this.buildCommand != null ? !this.buildCommand.equals(that.buildCommand) : that.buildCommand != null) return false;
            if (this.buildOutputDirectory != null ? !this.buildOutputDirectory.equals(that.buildOutputDirectory) : that.buildOutputDirectory != null) return false;
            if (this.customDomain != null ? !this.customDomain.equals(that.customDomain) : that.customDomain != null) return false;
            if (this.distributionProps != null ? !this.distributionProps.equals(that.distributionProps) : that.distributionProps != null) return false;
            if (this.enableObservability != null ? !this.enableObservability.equals(that.enableObservability) : that.enableObservability != null) return false;
            // List equality is element by element and order-sensitive. It depends on
            // ErrorResponse's own equals.
            if (this.errorResponses != null ? !this.errorResponses.equals(that.errorResponses) : that.errorResponses != null) return false;
            if (this.removalPolicy != null ? !this.removalPolicy.equals(that.removalPolicy) : that.removalPolicy != null) return false;
            return this.skipBuild != null ? this.skipBuild.equals(that.skipBuild) : that.skipBuild == null;
        }

        @Override
        public final int hashCode() {
            // The hash combines fields in the same order that equals compares them, using 31 as
            // the multiplier, and int overflow simply wraps. An unset field contributes 0. For
            // example, with only sourceDirectory set to a string whose hash is h, the result is h
            // * 31^8 computed modulo 2^32.
            int result = this.sourceDirectory.hashCode();
            result = 31 * result + (this.buildCommand != null ? this.buildCommand.hashCode() : 0);
            result = 31 * result + (this.buildOutputDirectory != null ? this.buildOutputDirectory.hashCode() : 0);
            result = 31 * result + (this.customDomain != null ? this.customDomain.hashCode() : 0);
            result = 31 * result + (this.distributionProps != null ? this.distributionProps.hashCode() : 0);
            result = 31 * result + (this.enableObservability != null ? this.enableObservability.hashCode() : 0);
            result = 31 * result + (this.errorResponses != null ? this.errorResponses.hashCode() : 0);
            result = 31 * result + (this.removalPolicy != null ? this.removalPolicy.hashCode() : 0);
            result = 31 * result + (this.skipBuild != null ? this.skipBuild.hashCode() : 0);
            return result;
        }
    }
}
