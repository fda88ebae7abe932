/*
 * Holds the JWT authorizer settings as an immutable value that can be passed to the jsii runtime.
 * Callers fill a Builder, and build() wraps its fields in a Jsii$Proxy that returns them from
 * getters or serializes them to JSON. A proxy can also be made from a reference to a JS-side
 * object; each property is then fetched once through the Kernel and cached in final fields. Only
 * the discovery URL is required. Either list may stay null: it is then left out of the JSON and
 * counts as equal to another null.
 */
package io.github.vellefen.appmod.catalog.blueprints;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * JWT configuration for AgentCore Runtime inbound authentication.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.AgentCoreJwtAuthorizerConfig")
@Jsii.Proxy(AgentCoreJwtAuthorizerConfig.Jsii$Proxy.class)
public interface AgentCoreJwtAuthorizerConfig extends JsiiSerializable {

    /**
     * OIDC discovery URL.
     */
    @NotNull java.lang.String getDiscoveryUrl();

    /**
     * Allowed audiences.
     */
    default @Nullable java.util.List<java.lang.String> getAllowedAudience() {
        // Null means the property was not supplied; the proxy overrides this with whatever value
        // it holds.
        return null;
    }

    /**
     * Allowed client IDs.
     */
    default @Nullable java.util.List<java.lang.String> getAllowedClients() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link AgentCoreJwtAuthorizerConfig}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link AgentCoreJwtAuthorizerConfig}
     */
    final class Builder implements software.amazon.jsii.Builder<AgentCoreJwtAuthorizerConfig> {
        /**
         * Package-private so the proxy constructor can read the raw values directly; nothing is
         * checked until build().
         */
        java.lang.String discoveryUrl;
        java.util.List<java.lang.String> allowedAudience;
        java.util.List<java.lang.String> allowedClients;

        /**
         * OIDC discovery URL.
         */
        public Builder discoveryUrl(java.lang.String discoveryUrl) {
            // A repeated call overwrites the earlier value, so the last call wins.
            this.discoveryUrl = discoveryUrl;
            return this;
        }

        /**
         * Allowed audiences.
         */
        public Builder allowedAudience(java.util.List<java.lang.String> allowedAudience) {
            // The list reference is stored as passed, not copied, so later changes to that list
            // show through the built object.
            this.allowedAudience = allowedAudience;
            return this;
        }

        /**
         * Allowed client IDs.
         */
        public Builder allowedClients(java.util.List<java.lang.String> allowedClients) {
            this.allowedClients = allowedClients;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link AgentCoreJwtAuthorizerConfig}
         */
        @Override
        public AgentCoreJwtAuthorizerConfig build() {
            // Throws NullPointerException if discoveryUrl was never set, because the proxy
            // constructor requires it.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link AgentCoreJwtAuthorizerConfig}
     */
    final class Jsii$Proxy extends JsiiObject implements AgentCoreJwtAuthorizerConfig {
        /**
         * Final fields make the proxy immutable once built; the lists are still shared by
         * reference with whoever supplied them.
         */
        private final java.lang.String discoveryUrl;
        private final java.util.List<java.lang.String> allowedAudience;
        private final java.util.List<java.lang.String> allowedClients;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            // Each property is read from the kernel once here, and the getters return these cached
            // values without another kernel call.
            super(objRef);
            this.discoveryUrl = Kernel.get(this, "discoveryUrl", NativeType.forClass(java.lang.String.class));
            this.allowedAudience = Kernel.get(this, "allowedAudience", NativeType.listOf(NativeType.forClass(java.lang.String.class)));
            this.allowedClients = Kernel.get(this, "allowedClients", NativeType.listOf(NativeType.forClass(java.lang.String.class)));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(JsiiObject.InitializationMode.JSII);
            // A missing URL fails at build time with the message "discoveryUrl is required"; the
            // two lists are taken unchecked and may be null.
            this.discoveryUrl = java.util.Objects.requireNonNull(builder.discoveryUrl, "discoveryUrl is required");
            this.allowedAudience = builder.allowedAudience;
            this.allowedClients = builder.allowedClients;
        }

        @Override
        public final java.lang.String getDiscoveryUrl() {
            return this.discoveryUrl;
        }

        @Override
        public final java.util.List<java.lang.String> getAllowedAudience() {
            return this.allowedAudience;
        }

        @Override
        public final java.util.List<java.lang.String> getAllowedClients() {
            return this.allowedClients;
        }

        /**
         * Produces {"$jsii.struct": {"fqn": ..., "data": {...}}}, tagging the field values with
         * the struct's type name for the kernel.
         */
        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Written without a null check, unlike the two optional lists below.
            data.set("discoveryUrl", om.valueToTree(this.getDiscoveryUrl()));
            // A null list is omitted rather than written as JSON null; an empty list is still
            // written as [].
            if (this.getAllowedAudience() != null) {
                data.set("allowedAudience", om.valueToTree(this.getAllowedAudience()));
            }
            if (this.getAllowedClients() != null) {
                data.set("allowedClients", om.valueToTree(this.getAllowedClients()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.AgentCoreJwtAuthorizerConfig"));
            struct.set("data", data);
            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Comparing getClass means only another proxy of exactly this class can be equal, not
            // other implementations of the interface.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            if (!discoveryUrl.equals(that.discoveryUrl)) return false;
            // Null-aware comparison: two null lists are equal, but a null list and an empty list
            // are not.
            if (this.allowedAudience != null ? !this.allowedAudience.equals(that.allowedAudience) : that.allowedAudience != null) return false;
            return this.allowedClients != null ? this.allowedClients.equals(that.allowedClients) : that.allowedClients == null;
        }

        @Override
        public final int hashCode() {
            // Folds the fields with multiplier 31, and a null list adds 0; with both lists null
            // the result is 961 times the URL's hash.
            int result = this.discoveryUrl.hashCode();
            result = 31 * result + (this.allowedAudience != null ? this.allowedAudience.hashCode() : 0);
            result = 31 * result + (this.allowedClients != null ? this.allowedClients.hashCode() : 0);
            return result;
        }
    }
}
