package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Configuration of a knowledge base, passed to the agent runtime as JSON.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.KnowledgeBaseRuntimeConfig")
@software.amazon.jsii.Jsii.Proxy(KnowledgeBaseRuntimeConfig.Jsii$Proxy.class)
public interface KnowledgeBaseRuntimeConfig extends software.amazon.jsii.JsiiSerializable {

    /**
     * Description the model reads to decide when to retrieve.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getDescription();

    /**
     * Id of the knowledge base.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getKnowledgeBaseId();

    /**
     * Name of the knowledge base.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getName();

    /**
     * Access control applied to retrieval.
     */
    default @org.jetbrains.annotations.Nullable io.github.vellefen.appmod.catalog.blueprints.AclConfiguration getAcl() {
        return null;
    }

    /**
     * Guardrail applied to retrieval.
     */
    default @org.jetbrains.annotations.Nullable io.github.vellefen.appmod.catalog.blueprints.GuardrailConfiguration getGuardrail() {
        return null;
    }

    /**
     * Retrieval configuration.
     */
    default @org.jetbrains.annotations.Nullable io.github.vellefen.appmod.catalog.blueprints.RetrievalConfiguration getRetrieval() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link KnowledgeBaseRuntimeConfig}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link KnowledgeBaseRuntimeConfig}
     */
    public static final class Builder implements software.amazon.jsii.Builder<KnowledgeBaseRuntimeConfig> {
        java.lang.String description;
        java.lang.String knowledgeBaseId;
        java.lang.String name;
        io.github.vellefen.appmod.catalog.blueprints.AclConfiguration acl;
        io.github.vellefen.appmod.catalog.blueprints.GuardrailConfiguration guardrail;
        io.github.vellefen.appmod.catalog.blueprints.RetrievalConfiguration retrieval;

        /**
         * Sets the value of {@link KnowledgeBaseRuntimeConfig#getDescription}
         * @param description Description the model reads to decide when to retrieve. This parameter is required.
         * @return {@code this}
         */
        public Builder description(java.lang.String description) {
            this.description = description;
            return this;
        }

        /**
         * Sets the value of {@link KnowledgeBaseRuntimeConfig#getKnowledgeBaseId}
         * @param knowledgeBaseId Id of the knowledge base. This parameter is required.
         * @return {@code this}
         */
        public Builder knowledgeBaseId(java.lang.String knowledgeBaseId) {
            this.knowledgeBaseId = knowledgeBaseId;
            return this;
        }

        /**
         * Sets the value of {@link KnowledgeBaseRuntimeConfig#getName}
         * @param name Name of the knowledge base. This parameter is required.
         * @return {@code this}
         */
        public Builder name(java.lang.String name) {
            this.name = name;
            return this;
        }

        /**
         * Sets the value of {@link KnowledgeBaseRuntimeConfig#getAcl}
         * @param acl Access control applied to retrieval.
         * @return {@code this}
         */
        public Builder acl(io.github.vellefen.appmod.catalog.blueprints.AclConfiguration acl) {
            this.acl = acl;
            return this;
        }

        /**
         * Sets the value of {@link KnowledgeBaseRuntimeConfig#getGuardrail}
         * @param guardrail Guardrail applied to retrieval.
         * @return {@code this}
         */
        public Builder guardrail(io.github.vellefen.appmod.catalog.blueprints.GuardrailConfiguration guardrail) {
            this.guardrail = guardrail;
            return this;
        }

        /**
         * Sets the value of {@link KnowledgeBaseRuntimeConfig#getRetrieval}
         * @param retrieval Retrieval configuration.
         * @return {@code this}
         */
        public Builder retrieval(io.github.vellefen.appmod.catalog.blueprints.RetrievalConfiguration retrieval) {
            this.retrieval = retrieval;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link KnowledgeBaseRuntimeConfig}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public KnowledgeBaseRuntimeConfig build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link KnowledgeBaseRuntimeConfig}
     */
    @software.amazon.jsii.Internal
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements KnowledgeBaseRuntimeConfig {
        private final java.lang.String description;
        private final java.lang.String knowledgeBaseId;
        private final java.lang.String name;
        private final io.github.vellefen.appmod.catalog.blueprints.AclConfiguration acl;
        private final io.github.vellefen.appmod.catalog.blueprints.GuardrailConfiguration guardrail;
        private final io.github.vellefen.appmod.catalog.blueprints.RetrievalConfiguration retrieval;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            this.description = software.amazon.jsii.Kernel.get(this, "description", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.knowledgeBaseId = software.amazon.jsii.Kernel.get(this, "knowledgeBaseId", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.name = software.amazon.jsii.Kernel.get(this, "name", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.acl = software.amazon.jsii.Kernel.get(this, "acl", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.AclConfiguration.class));
            this.guardrail = software.amazon.jsii.Kernel.get(this, "guardrail", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.GuardrailConfiguration.class));
            this.retrieval = software.amazon.jsii.Kernel.get(this, "retrieval", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.RetrievalConfiguration.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.description = java.util.Objects.requireNonNull(builder.description, "description is required");
            this.knowledgeBaseId = java.util.Objects.requireNonNull(builder.knowledgeBaseId, "knowledgeBaseId is required");
            this.name = java.util.Objects.requireNonNull(builder.name, "name is required");
            this.acl = builder.acl;
            this.guardrail = builder.guardrail;
            this.retrieval = builder.retrieval;
        }

        @Override
        public final java.lang.String getDescription() {
            return this.description;
        }

        @Override
        public final java.lang.String getKnowledgeBaseId() {
            return this.knowledgeBaseId;
        }

        @Override
        public final java.lang.String getName() {
            return this.name;
        }

        @Override
        public final io.github.vellefen.appmod.catalog.blueprints.AclConfiguration getAcl() {
            return this.acl;
        }

        @Override
        public final io.github.vellefen.appmod.catalog.blueprints.GuardrailConfiguration getGuardrail() {
            return this.guardrail;
        }

        @Override
        public final io.github.vellefen.appmod.catalog.blueprints.RetrievalConfiguration getRetrieval() {
            return this.retrieval;
        }

        @Override
        @software.amazon.jsii.Internal
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("description", om.valueToTree(this.getDescription()));
            data.set("knowledgeBaseId", om.valueToTree(this.getKnowledgeBaseId()));
            data.set("name", om.valueToTree(this.getName()));
            if (this.getAcl() != null) {
                data.set("acl", om.valueToTree(this.getAcl()));
            }
            if (this.getGuardrail() != null) {
                data.set("guardrail", om.valueToTree(this.getGuardrail()));
            }
            if (this.getRetrieval() != null) {
                data.set("retrieval", om.valueToTree(this.getRetrieval()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.KnowledgeBaseRuntimeConfig"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final KnowledgeBaseRuntimeConfig.Jsii$Proxy that = (KnowledgeBaseRuntimeConfig.Jsii$Proxy) o;

            if (!(this.description.equals(that.description))) return false;
            if (!(this.knowledgeBaseId.equals(that.knowledgeBaseId))) return false;
            if (!(this.name.equals(that.name))) return false;
            if (this.acl != null ? !this.acl.equals(that.acl) : that.acl != null) return false;
            if (this.guardrail != null ? !this.guardrail.equals(that.guardrail) : that.guardrail != null) return false;
            return this.retrieval != null ? this.retrieval.equals(that.retrieval) : that.retrieval == null;
        }

        @Override
        public final int hashCode() {
            int result = this.description.hashCode();
            result = 31 * result + this.knowledgeBaseId.hashCode();
            result = 31 * result + this.name.hashCode();
            result = 31 * result + (this.acl != null ? this.acl.hashCode() : 0);
            result = 31 * result + (this.guardrail != null ? this.guardrail.hashCode() : 0);
            result = 31 * result + (this.retrieval != null ? this.retrieval.hashCode() : 0);
            return result;
        }
    }
}
