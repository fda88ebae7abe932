package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Knowledge base backed up by Amazon Bedrock.
 *
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.BedrockKnowledgeBase")
public class BedrockKnowledgeBase extends io.github.vellefen.appmod.catalog.blueprints.BaseKnowledgeBase {

    /**
     * Wraps an object that already exists in the JavaScript runtime behind jsii, so no new
     * construct is created.
     */
    protected BedrockKnowledgeBase(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets a subclass skip the usual creation path, so the subclass must bind the backing object
     * itself.
     */
    protected BedrockKnowledgeBase(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Create a new instance of `BedrockKnowledgeBase`.
     *
     * @param scope This parameter is required.
     * @param id This parameter is required.
     * @param props This parameter is required.
     */
    public BedrockKnowledgeBase(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.NotNull java.lang.String id, final @org.jetbrains.annotations.NotNull io.github.vellefen.appmod.catalog.blueprints.BedrockKnowledgeBaseProps props) {
        // JSII mode leaves this instance unbound in the super call, so the next line is the only
        // place the backing construct is created and attached.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // Nulls are rejected here, before anything crosses into JavaScript, so a missing argument
        // fails as a Java NullPointerException that names it. The order scope, id, props must
        // match the JavaScript constructor.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required"), java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Export knowledge base configuration in requested configuration.
     */
    @Override
    public @org.jetbrains.annotations.NotNull io.github.vellefen.appmod.catalog.blueprints.KnowledgeBaseRuntimeConfig exportConfiguration() {
        // Runs in the JavaScript implementation, and the method name string must match its member
        // name exactly.
        return this.jsiiCall("exportConfiguration", io.github.vellefen.appmod.catalog.blueprints.KnowledgeBaseRuntimeConfig.class, new Object[] {});
    }

    /**
     * Generate IAM permissions.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> generateIamPermissions() {
        // The list is wrapped as unmodifiable, so callers that want to add statements must copy it
        // first.
        return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.call(this, "generateIamPermissions", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.iam.PolicyStatement.class)), new Object[] {}));
    }

    /**
     * Asset of the retrieval tool.
     */
    @Override
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.s3.assets.Asset retrievalToolAsset() {
        // The asset belongs to the construct on the JavaScript side; each call asks that side for
        // it again.
        return this.jsiiCall("retrievalToolAsset", software.amazon.awscdk.services.s3.assets.Asset.class, new Object[] {});
    }

    /**
     * Read from the backing object on every call rather than kept in a Java field.
     */
    public @org.jetbrains.annotations.NotNull java.lang.String getKnowledgeBaseArn() {
        return this.jsiiGet("knowledgeBaseArn", java.lang.String.class);
    }

    /**
     * Read from the backing object on every call rather than kept in a Java field.
     */
    public @org.jetbrains.annotations.NotNull java.lang.String getKnowledgeBaseId() {
        return this.jsiiGet("knowledgeBaseId", java.lang.String.class);
    }

    /**
     * A fluent builder for {@link io.github.vellefen.appmod.catalog.blueprints.BedrockKnowledgeBase}.
     */
    public static final class Builder implements software.amazon.jsii.Builder<io.github.vellefen.appmod.catalog.blueprints.BedrockKnowledgeBase> {
        /**
         * Scope and id are constructor arguments rather than props, so they are kept apart from
         * the props builder.
         */
        private final software.constructs.Construct scope;
        private final java.lang.String id;
        private final io.github.vellefen.appmod.catalog.blueprints.BedrockKnowledgeBaseProps.Builder props;

        /**
         * @return a new instance of {@link Builder}.
         * @param scope This parameter is required.
         * @param id This parameter is required.
         */
        public static Builder create(final software.constructs.Construct scope, final java.lang.String id) {
            return new Builder(scope, id);
        }

        private Builder(final software.constructs.Construct scope, final java.lang.String id) {
            this.scope = scope;
            this.id = id;
            // Starts with no props set. Required values are only checked when build() runs.
            this.props = new io.github.vellefen.appmod.catalog.blueprints.BedrockKnowledgeBaseProps.Builder();
        }

        /**
         * Description of the knowledge base to be used by LLM when using retrieval tool.
         * @param description Description of the knowledge base to be used by LLM when using retrieval tool. This parameter is required.
         * @return {@code this}
         */
        public Builder description(final java.lang.String description) {
            this.props.description(description);
            return this;
        }

        /**
         * Human friendly name of the knowledge base.
         * @param name Human friendly name of the knowledge base. This parameter is required.
         * @return {@code this}
         */
        public Builder name(final java.lang.String name) {
            this.props.name(name);
            return this;
        }

        /**
         * Provide custom ACL profile for the knowledge base.
         * @param acl Provide custom ACL profile for the knowledge base. This parameter is optional.
         * @return {@code this}
         */
        public Builder acl(final io.github.vellefen.appmod.catalog.blueprints.AclConfiguration acl) {
            this.props.acl(acl);
            return this;
        }

        /**
         * Provide custom retrieval configuration.
         * @param retrieval Provide custom retrieval configuration. This parameter is optional.
         * @return {@code this}
         */
        public Builder retrieval(final io.github.vellefen.appmod.catalog.blueprints.RetrievalConfiguration retrieval) {
            this.props.retrieval(retrieval);
            return this;
        }

        /**
         * Knowledge base id in Amazon Bedrock Knowledge Bases.
         * @param knowledgeBaseId Knowledge base id in Amazon Bedrock Knowledge Bases. This parameter is required.
         * @return {@code this}
         */
        public Builder knowledgeBaseId(final java.lang.String knowledgeBaseId) {
            this.props.knowledgeBaseId(knowledgeBaseId);
            return this;
        }

        /**
         * Creates new Amazon Bedrock Knowledge Base.
         * @param create Creates new Amazon Bedrock Knowledge Base. This parameter is optional.
         * @return {@code this}
         */
        public Builder create(final io.github.vellefen.appmod.catalog.blueprints.CreateKnowledgeBaseConfiguration create) {
            // Shares its name with the static create(scope, id), and Java picks between them by
            // argument types. This one sets the create configuration on the props.
            this.props.create(create);
            return this;
        }

        /**
         * Customize and enable guardrail for Amazon Bedrock knowledge base.
         * @param guardrail Customize and enable guardrail for Amazon Bedrock knowledge base. This parameter is optional.
         * @return {@code this}
         */
        public Builder guardrail(final io.github.vellefen.appmod.catalog.blueprints.GuardrailConfiguration guardrail) {
            this.props.guardrail(guardrail);
            return this;
        }

        /**
         * Knowledge base arn in Amazon Bedrock Knowledge Bases.
         * @param knowledgeBaseArn Knowledge base arn in Amazon Bedrock Knowledge Bases. This parameter is optional.
         * @return {@code this}
         */
        public Builder knowledgeBaseArn(final java.lang.String knowledgeBaseArn) {
            this.props.knowledgeBaseArn(knowledgeBaseArn);
            return this;
        }

        /**
         * Provide custom vector store configuration.
         * @param vectorStore Provide custom vector store configuration. This parameter is optional.
         * @return {@code this}
         */
        public Builder vectorStore(final io.github.vellefen.appmod.catalog.blueprints.VectorStoreConfiguration vectorStore) {
            this.props.vectorStore(vectorStore);
            return this;
        }

        /**
         * @returns a newly built instance of {@link io.github.vellefen.appmod.catalog.blueprints.BedrockKnowledgeBase}.
         */
        @Override
        public io.github.vellefen.appmod.catalog.blueprints.BedrockKnowledgeBase build() {
            // props.build() throws a NullPointerException if knowledgeBaseId, description or name
            // is unset, and it does so before the construct is created.
            return new io.github.vellefen.appmod.catalog.blueprints.BedrockKnowledgeBase(
                this.scope,
                this.id,
                this.props.build()
            );
        }
    }
}
