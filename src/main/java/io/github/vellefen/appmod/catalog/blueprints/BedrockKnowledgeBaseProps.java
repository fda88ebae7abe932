package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Bedrock knowledge base implementation.
 *
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.BedrockKnowledgeBaseProps")
@software.amazon.jsii.Jsii.Proxy(BedrockKnowledgeBaseProps.Jsii$Proxy.class)
public interface BedrockKnowledgeBaseProps extends software.amazon.jsii.JsiiSerializable, io.github.vellefen.appmod.catalog.blueprints.BaseKnowledgeBaseProps {

    /**
     * Knowledge base id in Amazon Bedrock Knowledge Bases.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getKnowledgeBaseId();

    /**
     * Creates new Amazon Bedrock Knowledge Base.
     */
    default @org.jetbrains.annotations.Nullable io.github.vellefen.appmod.catalog.blueprints.CreateKnowledgeBaseConfiguration getCreate() {
        // A null default marks the value as optional. The Jsii$Proxy overrides return the value
        // actually set.
        return null;
    }

    /**
     * Customize and enable guardrail for Amazon Bedrock knowledge base.
     */
    default @org.jetbrains.annotations.Nullable io.github.vellefen.appmod.catalog.blueprints.GuardrailConfiguration getGuardrail() {
        return null;
    }

    /**
     * Knowledge base arn in Amazon Bedrock Knowledge Bases.
     */
    default @org.jetbrains.annotations.Nullable java.lang.String getKnowledgeBaseArn() {
        return null;
    }

    /**
     * Provide custom vector store configuration.
     */
    default @org.jetbrains.annotations.Nullable io.github.vellefen.appmod.catalog.blueprints.VectorStoreConfiguration getVectorStore() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link BedrockKnowledgeBaseProps}
     */
    static Builder builder() {
        return new Builder();
    }
    /**
     * A builder for {@link BedrockKnowledgeBaseProps}
     */
    final class Builder implements software.amazon.jsii.Builder<BedrockKnowledgeBaseProps> {
        /**
         * Package-private so Jsii$Proxy can read the fields directly. Nothing is validated while
         * they are being set.
         */
        java.lang.String knowledgeBaseId;
        io.github.vellefen.appmod.catalog.blueprints.CreateKnowledgeBaseConfiguration create;
        io.github.vellefen.appmod.catalog.blueprints.GuardrailConfiguration guardrail;
        java.lang.String knowledgeBaseArn;
        io.github.vellefen.appmod.catalog.blueprints.VectorStoreConfiguration vectorStore;
        java.lang.String description;
        java.lang.String name;
        io.github.vellefen.appmod.catalog.blueprints.AclConfiguration acl;
        io.github.vellefen.appmod.catalog.blueprints.RetrievalConfiguration retrieval;

        /**
         * Sets the value of {@link BedrockKnowledgeBaseProps#getKnowledgeBaseId}
         * @param knowledgeBaseId Knowledge base id in Amazon Bedrock Knowledge Bases. This parameter is required.
         * @return {@code this}
         */
        public Builder knowledgeBaseId(java.lang.String knowledgeBaseId) {
            // Accepts null. A null required value only fails later, in build().
            this.knowledgeBaseId = knowledgeBaseId;
            return this;
        }

        /**
         * Sets the value of {@link BedrockKnowledgeBaseProps#getCreate}
         * @param create Creates new Amazon Bedrock Knowledge Base. This parameter is optional.
         * @return {@code this}
         */
        public Builder create(io.github.vellefen.appmod.catalog.blueprints.CreateKnowledgeBaseConfiguration create) {
            this.create = create;
            return this;
        }

        /**
         * Sets the value of {@link BedrockKnowledgeBaseProps#getGuardrail}
         * @param guardrail Customize and enable guardrail for Amazon Bedrock knowledge base. This parameter is optional.
         * @return {@code this}
         */
        public Builder guardrail(io.github.vellefen.appmod.catalog.blueprints.GuardrailConfiguration guardrail) {
            this.guardrail = guardrail;
            return this;
        }

        /**
         * Sets the value of {@link BedrockKnowledgeBaseProps#getKnowledgeBaseArn}
         * @param knowledgeBaseArn Knowledge base arn in Amazon Bedrock Knowledge Bases. This parameter is optional.
         * @return {@code this}
         */
        public Builder knowledgeBaseArn(java.lang.String knowledgeBaseArn) {
            this.knowledgeBaseArn = knowledgeBaseArn;
            return this;
        }

        /**
         * Sets the value of {@link BedrockKnowledgeBaseProps#getVectorStore}
         * @param vectorStore Provide custom vector store configuration. This parameter is optional.
         * @return {@code this}
         */
        public Builder vectorStore(io.github.vellefen.appmod.catalog.blueprints.VectorStoreConfiguration vectorStore) {
            this.vectorStore = vectorStore;
            return this;
        }

        /**
         * Sets the value of {@link BedrockKnowledgeBaseProps#getDescription}
         * @param description Description of the knowledge base to be used by LLM when using retrieval tool. This parameter is required.
         * @return {@code this}
         */
        public Builder description(java.lang.String description) {
            this.description = description;
            return this;
        }

        /**
         * Sets the value of {@link BedrockKnowledgeBaseProps#getName}
         * @param name Human friendly name of the knowledge base. This parameter is required.
         * @return {@code this}
         */
        public Builder name(java.lang.String name) {
            this.name = name;
            return this;
        }

        /**
         * Sets the value of {@link BedrockKnowledgeBaseProps#getAcl}
         * @param acl Provide custom ACL profile for the knowledge base. This parameter is optional.
         * @return {@code this}
         */
        public Builder acl(io.github.vellefen.appmod.catalog.blueprints.AclConfiguration acl) {
            this.acl = acl;
            return this;
        }

        /**
         * Sets the value of {@link BedrockKnowledgeBaseProps#getRetrieval}
         * @param retrieval Provide custom retrieval configuration. This parameter is optional.
         * @return {@code this}
         */
        public Builder retrieval(io.github.vellefen.appmod.catalog.blueprints.RetrievalConfiguration retrieval) {
            this.retrieval = retrieval;
            return this;
        }

        /**
         * @return a newly built instance of {@link BedrockKnowledgeBaseProps}
         */
        @Override
        public BedrockKnowledgeBaseProps build() {
            // Copies the field references into a final-field proxy, so changing the builder after
            // build() leaves the built value as it is. The configuration objects themselves are
            // shared, not copied.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link BedrockKnowledgeBaseProps}
     */
    @software.amazon.jsii.Internal
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements BedrockKnowledgeBaseProps {
        private final java.lang.String knowledgeBaseId;
        private final io.github.vellefen.appmod.catalog.blueprints.CreateKnowledgeBaseConfiguration create;
        private final io.github.vellefen.appmod.catalog.blueprints.GuardrailConfiguration guardrail;
        private final java.lang.String knowledgeBaseArn;
        private final io.github.vellefen.appmod.catalog.blueprints.VectorStoreConfiguration vectorStore;
        private final java.lang.String description;
        private final java.lang.String name;
        private final io.github.vellefen.appmod.catalog.blueprints.AclConfiguration acl;
        private final io.github.vellefen.appmod.catalog.blueprints.RetrievalConfiguration retrieval;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Used when the value comes from JavaScript. Every property is read once here, so
            // later changes on that side are not seen through the getters.
            super(objRef);
            this.knowledgeBaseId = software.amazon.jsii.Kernel.get(this, "knowledgeBaseId", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.create = software.amazon.jsii.Kernel.get(this, "create", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.CreateKnowledgeBaseConfiguration.class));
            this.guardrail = software.amazon.jsii.Kernel.get(this, "guardrail", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.GuardrailConfiguration.class));
            this.knowledgeBaseArn = software.amazon.jsii.Kernel.get(this, "knowledgeBaseArn", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.vectorStore = software.amazon.jsii.Kernel.get(this, "vectorStore", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.VectorStoreConfiguration.class));
            this.description = software.amazon.jsii.Kernel.get(this, "description", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.name = software.amazon.jsii.Kernel.get(this, "name", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.acl = software.amazon.jsii.Kernel.get(this, "acl", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.AclConfiguration.class));
            this.retrieval = software.amazon.jsii.Kernel.get(this, "retrieval", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.RetrievalConfiguration.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final BedrockKnowledgeBaseProps.Builder builder) {
            // JSII mode creates no JavaScript object. The value is passed by content through
            // $jsii$toJson instead.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // knowledgeBaseId, description and name are the required props, and a null in any of
            // them throws with a message naming the field.
            this.knowledgeBaseId = java.util.Objects.requireNonNull(builder.knowledgeBaseId, "knowledgeBaseId is required");
            this.create = builder.create;
            this.guardrail = builder.guardrail;
            this.knowledgeBaseArn = builder.knowledgeBaseArn;
            this.vectorStore = builder.vectorStore;
            this.description = java.util.Objects.requireNonNull(builder.description, "description is required");
            this.name = java.util.Objects.requireNonNull(builder.name, "name is required");
            this.acl = builder.acl;
            this.retrieval = builder.retrieval;
        }

        @Override
        public final java.lang.String getKnowledgeBaseId() {
            return this.knowledgeBaseId;
        }

        @Override
        public final io.github.vellefen.appmod.catalog.blueprints.CreateKnowledgeBaseConfiguration getCreate() {
            return this.create;
        }

        @Override
        public final io.github.vellefen.appmod.catalog.blueprints.GuardrailConfiguration getGuardrail() {
            return this.guardrail;
        }

        @Override
        public final java.lang.String getKnowledgeBaseArn() {
            return this.knowledgeBaseArn;
        }

        @Override
        public final io.github.vellefen.appmod.catalog.blueprints.VectorStoreConfiguration getVectorStore() {
            return this.vectorStore;
        }

        @Override
        public final java.lang.String getDescription() {
            return this.description;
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
        public final io.github.vellefen.appmod.catalog.blueprints.RetrievalConfiguration getRetrieval() {
            return this.retrieval;
        }

        @Override
        @software.amazon.jsii.Internal
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Required keys are always written. Optional keys are written only when non-null, so
            // an unset value is an absent key rather than a JSON null.
            data.set("knowledgeBaseId", om.valueToTree(this.getKnowledgeBaseId()));
            if (this.getCreate() != null) {
                data.set("create", om.valueToTree(this.getCreate()));
            }
            if (this.getGuardrail() != null) {
                data.set("guardrail", om.valueToTree(this.getGuardrail()));
            }
            if (this.getKnowledgeBaseArn() != null) {
                data.set("knowledgeBaseArn", om.valueToTree(this.getKnowledgeBaseArn()));
            }
            if (this.getVectorStore() != null) {
                data.set("vectorStore", om.valueToTree(this.getVectorStore()));
            }
            data.set("description", om.valueToTree(this.getDescription()));
            data.set("name", om.valueToTree(this.getName()));
            if (this.getAcl() != null) {
                data.set("acl", om.valueToTree(this.getAcl()));
            }
            if (this.getRetrieval() != null) {
                data.set("retrieval", om.valueToTree(this.getRetrieval()));
            }

            // Wraps the fields as {"$jsii.struct": {"fqn": ..., "data": {...}}}, and the fqn must
            // equal the type name the JavaScript module declares. With only the required props
            // set, data holds exactly knowledgeBaseId, description and name.
            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.BedrockKnowledgeBaseProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // The exact class is compared, so two different implementations of the interface are
            // never equal, even with the same values.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Required fields are compared directly, and optional fields through null-safe checks
            // where two nulls count as equal.
            if (!knowledgeBaseId.equals(that.knowledgeBaseId)) return false;
            if (this.create != null ? !this.create.equals(that.create) : that.create != null) return false;
            if (this.guardrail != null ? !this.guardrail.equals(that.guardrail) : that.guardrail != null) return false;
            if (this.knowledgeBaseArn != null ? !this.knowledgeBaseArn.equals(that.knowledgeBaseArn) : that.knowledgeBaseArn != null) return false;
            if (this.vectorStore != null ? !this.vectorStore.equals(that.vectorStore) : that.vectorStore != null) return false;
            if (!description.equals(that.description)) return false;
            if (!name.equals(that.name)) return false;
            if (this.acl != null ? !this.acl.equals(that.acl) : that.acl != null) return false;
            return this.retrieval != null ? this.retrieval.equals(that.retrieval) : that.retrieval == null;
        }

        @Override
        public final int hashCode() {
            // Fields are mixed in the same order as equals, and each null adds 0. With only the
            // required fields set, the result is h(id)*31^8 + h(description)*31^3 + h(name)*31^2,
            // which wraps on int overflow.
            int result = knowledgeBaseId.hashCode();
            result = 31 * result + (this.create != null ? this.create.hashCode() : 0);
            result = 31 * result + (this.guardrail != null ? this.guardrail.hashCode() : 0);
            result = 31 * result + (this.knowledgeBaseArn != null ? this.knowledgeBaseArn.hashCode() : 0);
            result = 31 * result + (this.vectorStore != null ? this.vectorStore.hashCode() : 0);
            result = 31 * result + (description.hashCode());
            result = 31 * result + (name.hashCode());
            result = 31 * result + (this.acl != null ? this.acl.hashCode() : 0);
            result = 31 * result + (this.retrieval != null ? this.retrieval.hashCode() : 0);
            return result;
        }
    }
}
