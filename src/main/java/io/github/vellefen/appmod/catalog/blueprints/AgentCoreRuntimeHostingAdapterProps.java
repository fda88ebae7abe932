/*
 * Carries five optional settings for the hosting adapter as an immutable value. A Builder collects
 * them, and build() wraps them in a Jsii$Proxy without any checks, so a props object with every
 * field null is valid. A proxy can instead be filled from a JS-side object, reading each property
 * once through the Kernel. The proxy serializes to a $jsii.struct JSON envelope that leaves out
 * null fields. Equality and hashing cover all five fields, and the nested JWT authorizer is
 * compared through its own equals.
 */
package io.github.vellefen.appmod.catalog.blueprints;

import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Properties for AgentCoreRuntimeHostingAdapter.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.AgentCoreRuntimeHostingAdapterProps")
@Jsii.Proxy(AgentCoreRuntimeHostingAdapterProps.Jsii$Proxy.class)
public interface AgentCoreRuntimeHostingAdapterProps extends JsiiSerializable {

    /**
     * Optional prebuilt container image URI.
     */
    default @Nullable java.lang.String getContainerImageUri() {
        // Each default getter returns null, so an implementation that overrides nothing reads as
        // having no settings.
        return null;
    }

    /**
     * Customer JWT authorizer configuration.
     */
    default @Nullable io.github.vellefen.appmod.catalog.blueprints.AgentCoreJwtAuthorizerConfig getCustomJwtAuthorizer() {
        // Null means no custom authorizer was given; otherwise this is a nested struct with its
        // own required discovery URL.
        return null;
    }

    /**
     * Runtime endpoint name.
     */
    default @Nullable java.lang.String getEndpointName() {
        return null;
    }

    /**
     * Network mode.
     */
    default @Nullable java.lang.String getNetworkMode() {
        return null;
    }

    /**
     * Protocol configuration.
     */
    default @Nullable java.lang.String getProtocolConfiguration() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link AgentCoreRuntimeHostingAdapterProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link AgentCoreRuntimeHostingAdapterProps}
     */
    final class Builder implements software.amazon.jsii.Builder<AgentCoreRuntimeHostingAdapterProps> {
        /**
         * Package-private so the proxy constructor can read them directly; any or all may stay
         * null.
         */
        java.lang.String containerImageUri;
        /**
         * Holds the authorizer reference as given; the builder neither copies nor validates it.
         */
        io.github.vellefen.appmod.catalog.blueprints.AgentCoreJwtAuthorizerConfig customJwtAuthorizer;
        java.lang.String endpointName;
        java.lang.String networkMode;
        java.lang.String protocolConfiguration;

        /**
         * Optional prebuilt container image URI.
         */
        public Builder containerImageUri(java.lang.String containerImageUri) {
            // As with the other setters, a repeated call overwrites the earlier value and null is
            // accepted.
            this.containerImageUri = containerImageUri;
            return this;
        }

        /**
         * Customer JWT authorizer configuration.
         */
        public Builder customJwtAuthorizer(io.github.vellefen.appmod.catalog.blueprints.AgentCoreJwtAuthorizerConfig customJwtAuthorizer) {
            this.customJwtAuthorizer = customJwtAuthorizer;
            return this;
        }

        /**
         * Runtime endpoint name.
         */
        public Builder endpointName(java.lang.String endpointName) {
            this.endpointName = endpointName;
            return this;
        }

        /**
         * Network mode.
         */
        public Builder networkMode(java.lang.String networkMode) {
            this.networkMode = networkMode;
            return this;
        }

        /**
         * Protocol configuration.
         */
        public Builder protocolConfiguration(java.lang.String protocolConfiguration) {
            this.protocolConfiguration = protocolConfiguration;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link AgentCoreRuntimeHostingAdapterProps}
         */
        @Override
        public AgentCoreRuntimeHostingAdapterProps build() {
            // Never throws for missing values, because no field here is required, unlike the
            // authorizer config's build().
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link AgentCoreRuntimeHostingAdapterProps}
     */
    final class Jsii$Proxy extends JsiiObject implements AgentCoreRuntimeHostingAdapterProps {
        /**
         * Final fields fix each value at construction; the nested authorizer is shared by
         * reference, not copied.
         */
        private final java.lang.String containerImageUri;
        private final io.github.vellefen.appmod.catalog.blueprints.AgentCoreJwtAuthorizerConfig customJwtAuthorizer;
        private final java.lang.String endpointName;
        private final java.lang.String networkMode;
        private final java.lang.String protocolConfiguration;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            // Each property is fetched from the kernel once, and an absent property is stored as
            // null.
            super(objRef);
            this.containerImageUri = Kernel.get(this, "containerImageUri", NativeType.forClass(java.lang.String.class));
            // The kernel returns the nested JS object as an AgentCoreJwtAuthorizerConfig, so the
            // getter yields a typed value rather than raw JSON.
            this.customJwtAuthorizer = Kernel.get(this, "customJwtAuthorizer", NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.AgentCoreJwtAuthorizerConfig.class));
            this.endpointName = Kernel.get(this, "endpointName", NativeType.forClass(java.lang.String.class));
            this.networkMode = Kernel.get(this, "networkMode", NativeType.forClass(java.lang.String.class));
            this.protocolConfiguration = Kernel.get(this, "protocolConfiguration", NativeType.forClass(java.lang.String.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // Copies the builder's field values, so later setter calls on the same builder do not
            // change this instance.
            super(JsiiObject.InitializationMode.JSII);
            this.containerImageUri = builder.containerImageUri;
            this.customJwtAuthorizer = builder.customJwtAuthorizer;
            this.endpointName = builder.endpointName;
            this.networkMode = builder.networkMode;
            this.protocolConfiguration = builder.protocolConfiguration;
        }

        /**
         * Like the other getters, this returns the cached field without a kernel call.
         */
        @Override
        public final java.lang.String getContainerImageUri() {
            return this.containerImageUri;
        }

        @Override
        public final io.github.vellefen.appmod.catalog.blueprints.AgentCoreJwtAuthorizerConfig getCustomJwtAuthorizer() {
            return this.customJwtAuthorizer;
        }

        @Override
        public final java.lang.String getEndpointName() {
            return this.endpointName;
        }

        @Override
        public final java.lang.String getNetworkMode() {
            return this.networkMode;
        }

        @Override
        public final java.lang.String getProtocolConfiguration() {
            return this.protocolConfiguration;
        }

        /**
         * Produces {"$jsii.struct": {"fqn": ..., "data": {...}}}, tagging the field values with
         * the struct's type name for the kernel.
         */
        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Null fields are omitted; with nothing set, data is {} but the envelope still carries
            // the type name.
            if (this.getContainerImageUri() != null) {
                data.set("containerImageUri", om.valueToTree(this.getContainerImageUri()));
            }
            if (this.getCustomJwtAuthorizer() != null) {
                // The nested config is converted by the jsii object mapper as a whole rather than
                // field by field here.
                data.set("customJwtAuthorizer", om.valueToTree(this.getCustomJwtAuthorizer()));
            }
            if (this.getEndpointName() != null) {
                data.set("endpointName", om.valueToTree(this.getEndpointName()));
            }
            if (this.getNetworkMode() != null) {
                data.set("networkMode", om.valueToTree(this.getNetworkMode()));
            }
            if (this.getProtocolConfiguration() != null) {
                data.set("protocolConfiguration", om.valueToTree(this.getProtocolConfiguration()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This name matches the fqn in this interface's @Jsii annotation.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.AgentCoreRuntimeHostingAdapterProps"));
            struct.set("data", data);
            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Comparing getClass means only another proxy of exactly this class can be equal.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Each field uses a null-aware comparison, so two nulls are equal but null and a value
            // are not.
            if (this.containerImageUri != null ? !this.containerImageUri.equals(that.containerImageUri) : that.containerImageUri != null) return false;
            // Delegates to the authorizer's equals, so two authorizer proxies match when their URL
            // and lists match.
            if (this.customJwtAuthorizer != null ? !this.customJwtAuthorizer.equals(that.customJwtAuthorizer) : that.customJwtAuthorizer != null) return false;
            if (this.endpointName != null ? !this.endpointName.equals(that.endpointName) : that.endpointName != null) return false;
            if (this.networkMode != null ? !this.networkMode.equals(that.networkMode) : that.networkMode != null) return false;
            return this.protocolConfiguration != null ? this.protocolConfiguration.equals(that.protocolConfiguration) : that.protocolConfiguration == null;
        }

        @Override
        public final int hashCode() {
            // Folds the fields with multiplier 31, and each null adds 0. With every field null the
            // hash is 0. With only networkMode set to s, the fold gives s.hashCode() and then 31
            // times that, since protocolConfiguration adds 0.
            int result = this.containerImageUri != null ? this.containerImageUri.hashCode() : 0;
            result = 31 * result + (this.customJwtAuthorizer != null ? this.customJwtAuthorizer.hashCode() : 0);
            result = 31 * result + (this.endpointName != null ? this.endpointName.hashCode() : 0);
            result = 31 * result + (this.networkMode != null ? this.networkMode.hashCode() : 0);
            result = 31 * result + (this.protocolConfiguration != null ? this.protocolConfiguration.hashCode() : 0);
            return result;
        }
    }
}
