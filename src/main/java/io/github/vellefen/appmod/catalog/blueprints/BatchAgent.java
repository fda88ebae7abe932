package io.github.vellefen.appmod.catalog.blueprints;

/**
 * A batch-processing agent construct.
 * <p>
 * Receives a prompt and returns a response through its backing Lambda function.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.BatchAgent")
public class BatchAgent extends io.github.vellefen.appmod.catalog.blueprints.BaseAgent {

    /**
     * Used by the jsii runtime to wrap an object that already exists in the JavaScript kernel. No
     * new construct is created.
     */
    protected BatchAgent(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets subclasses call super without creating a kernel object, so they can pass their own
     * constructor arguments to the kernel afterwards.
     */
    protected BatchAgent(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Creates a new BatchAgent.
     *
     * @param scope the CDK construct scope.
     * @param id    the logical construct ID.
     * @param props configuration properties for the agent.
     */
    public BatchAgent(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.NotNull java.lang.String id, final @org.jetbrains.annotations.NotNull io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps props) {
        // JSII mode stops the base constructor from creating a kernel object. The next line
        // creates it with this agent's arguments, so the two calls must stay in this order.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // The null checks run in Java before the call crosses into the kernel. A missing argument
        // therefore fails with a named NullPointerException rather than a kernel error.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required"), java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * The Lambda function backing this agent.
     */
    @Override
    public @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.lambda.IFunction getAgentFunction() {
        // Read from the kernel on every call rather than cached in a field. The result may be
        // null.
        return software.amazon.jsii.Kernel.get(this, "agentFunction", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.lambda.IFunction.class));
    }

    /**
     * A fluent builder for {@link BatchAgent}.
     */
    public static final class Builder implements software.amazon.jsii.Builder<BatchAgent> {
        /**
         * Scope and id are kept apart from the props because they are constructor arguments, not
         * struct fields.
         */
        private final software.constructs.Construct scope;
        private final java.lang.String id;
        private final io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps.Builder props;

        /**
         * @param scope the CDK construct scope.
         * @param id    the logical construct ID.
         * @return a new instance of {@link Builder}.
         */
        public static io.github.vellefen.appmod.catalog.blueprints.BatchAgent.Builder create(final software.constructs.Construct scope, final java.lang.String id) {
            return new io.github.vellefen.appmod.catalog.blueprints.BatchAgent.Builder(scope, id);
        }

        /**
         * @param scope the CDK construct scope.
         * @param id    the logical construct ID.
         */
        private Builder(final software.constructs.Construct scope, final java.lang.String id) {
            this.scope = scope;
            this.id = id;
            // Each agent builder gets its own props builder. The setters below only forward to it,
            // so calling a setter twice keeps the last value.
            this.props = new io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps.Builder();
        }

        /**
         * Data protection settings for the agent's log group.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgent.Builder logGroupDataProtection(final io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps logGroupDataProtection) {
            this.props.logGroupDataProtection(logGroupDataProtection);
            return this;
        }

        /**
         * Custom CloudWatch namespace for agent metrics.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgent.Builder metricNamespace(final java.lang.String metricNamespace) {
            this.props.metricNamespace(metricNamespace);
            return this;
        }

        /**
         * Custom service name for agent metrics.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgent.Builder metricServiceName(final java.lang.String metricServiceName) {
            this.props.metricServiceName(metricServiceName);
            return this;
        }

        /**
         * Agent model and prompts (required).
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgent.Builder agentDefinition(final io.github.vellefen.appmod.catalog.blueprints.AgentDefinitionProps agentDefinition) {
            // Required. Leaving it unset makes build() throw.
            this.props.agentDefinition(agentDefinition);
            return this;
        }

        /**
         * Name of the agent (required).
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgent.Builder agentName(final java.lang.String agentName) {
            this.props.agentName(agentName);
            return this;
        }

        /**
         * Lambda architecture for the agent function.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgent.Builder agentArchitecture(final software.amazon.awscdk.services.lambda.Architecture agentArchitecture) {
            this.props.agentArchitecture(agentArchitecture);
            return this;
        }

        /**
         * Enable CloudWatch observability.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgent.Builder enableObservability(final java.lang.Boolean enableObservability) {
            this.props.enableObservability(enableObservability);
            return this;
        }

        /**
         * KMS encryption key.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgent.Builder encryptionKey(final software.amazon.awscdk.services.kms.Key encryptionKey) {
            this.props.encryptionKey(encryptionKey);
            return this;
        }

        /**
         * Network configuration for the agent.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgent.Builder network(final io.github.vellefen.appmod.catalog.blueprints.Network network) {
            this.props.network(network);
            return this;
        }

        /**
         * Removal policy for resources.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgent.Builder removalPolicy(final software.amazon.awscdk.RemovalPolicy removalPolicy) {
            this.props.removalPolicy(removalPolicy);
            return this;
        }

        /**
         * The service principal for the agent.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgent.Builder servicePrincipal(final software.amazon.awscdk.services.iam.ServicePrincipal servicePrincipal) {
            this.props.servicePrincipal(servicePrincipal);
            return this;
        }

        /**
         * System prompt / instruction for the agent (required).
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgent.Builder prompt(final java.lang.String prompt) {
            this.props.prompt(prompt);
            return this;
        }

        /**
         * Whether this agent's response needs to be structured as JSON.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgent.Builder expectJson(final java.lang.Boolean expectJson) {
            this.props.expectJson(expectJson);
            return this;
        }

        /**
         * How other agents or workflows invoke this agent.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgent.Builder invokeType(final io.github.vellefen.appmod.catalog.blueprints.InvokeType invokeType) {
            this.props.invokeType(invokeType);
            return this;
        }

        @Override
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgent build() {
            // props.build() runs first and throws a NullPointerException if prompt,
            // agentDefinition or agentName was not set, before any construct is created. Every
            // call creates a new construct with the same scope and id.
            return new io.github.vellefen.appmod.catalog.blueprints.BatchAgent(this.scope, this.id, this.props.build());
        }
    }
}
