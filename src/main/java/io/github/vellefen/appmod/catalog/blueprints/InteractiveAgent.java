package io.github.vellefen.appmod.catalog.blueprints;

/**
 * The fqn string is the name the jsii runtime uses to match this Java class to its JavaScript
 * type. Changing it breaks creation and the wrapping of returned objects.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.InteractiveAgent")
public class InteractiveAgent extends io.github.vellefen.appmod.catalog.blueprints.BaseAgent {

    /**
     * Wraps an object that already exists in the jsii runtime, such as one returned by a property
     * read. No new construct is created.
     */
    protected InteractiveAgent(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets a subclass pick the initialization mode and create the backing object itself, as the
     * public constructor does.
     */
    protected InteractiveAgent(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Creates a new construct node.
     * 
     * @param scope The scope in which to define this construct. This parameter is required.
     * @param id The scoped construct ID. Must be unique amongst siblings in the same scope. This parameter is required.
     * @param props The construct properties. This parameter is required.
     */
    public InteractiveAgent(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.NotNull java.lang.String id, final @org.jetbrains.annotations.NotNull InteractiveAgentProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // The superclass call uses the JSII mode so the base constructor does not create a backing
        // object itself; this line then creates exactly one, passing scope, id and props in this
        // order. A null argument fails here with a NullPointerException naming that argument,
        // before anything reaches the jsii runtime.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required"), java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * API endpoint URL.
     */
    public @org.jetbrains.annotations.NotNull java.lang.String getApiEndpoint() {
        // Each call reads the property by its exact name from the backing object, so the string
        // must match the JavaScript property name. The result is converted to String on every
        // read, and nothing is cached on the Java side.
        return software.amazon.jsii.Kernel.get(this, "apiEndpoint", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * Communication adapter for Web Socket.
     */
    public @org.jetbrains.annotations.Nullable ICommunicationAdapter getAdapter() {
        // Null is allowed here, as the annotation says; callers must handle the case where no
        // adapter is present.
        return software.amazon.jsii.Kernel.get(this, "adapter", software.amazon.jsii.NativeType.forClass(ICommunicationAdapter.class));
    }

    /**
     * The agent's Lambda function.
     */
    @Override
    public @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.lambda.IFunction getAgentFunction() {
        // Overrides the BaseAgent getter, but the value is still read from the same backing
        // property. It may be null.
        return software.amazon.jsii.Kernel.get(this, "agentFunction", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.lambda.IFunction.class));
    }

    /**
     * User authenticator component.
     */
    public @org.jetbrains.annotations.Nullable IAuthenticator getAuthenticator() {
        return software.amazon.jsii.Kernel.get(this, "authenticator", software.amazon.jsii.NativeType.forClass(IAuthenticator.class));
    }

    /**
     * L1 Runtime.
     */
    public @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.bedrockagentcore.CfnRuntime getCfnRuntime() {
        // Returned as the L1 CfnRuntime type, so callers get the raw CloudFormation resource
        // rather than a higher-level construct. It may be null.
        return software.amazon.jsii.Kernel.get(this, "cfnRuntime", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.bedrockagentcore.CfnRuntime.class));
    }

    /**
     * Context management strategy for the agent.
     * 
     * Determines how conversation history is loaded and managed:
     * - **AgentCore Memory** (recommended): Semantic search, 365-day retention, automatic summarization
     * - **S3 Session**: Basic persistent storage, simple file-based retrieval
     * - **None (stateless)**: No persistence, sessionTtl is ignored
     * 
     * Required when sessionTtl is set to a non-zero value.
     * 
     * <h3>Example</h3>
     * ```java
     * // Use AgentCore Memory for production
     * ContextStrategyFactory.agentCoreMemory()
     * 
     * // Use S3 for simpler use cases
     * ContextStrategyFactory.createS3Context({ sessionBucket: myBucket })
     * 
     * // Custom strategy
     * {
     *   saveMessage: async (session, message) =&#62; { },
     *   loadContext: async (session) =&#62; []
     * }
     * ```
     */
    public @org.jetbrains.annotations.Nullable IContextStrategy getContextStrategy() {
        // The interface type passed to NativeType controls how the runtime object is exposed in
        // Java. A custom strategy made on the JavaScript side comes back through this interface.
        return software.amazon.jsii.Kernel.get(this, "contextStrategy", software.amazon.jsii.NativeType.forClass(IContextStrategy.class));
    }

    /**
     * S3 bucket for S3 context strategy.
     */
    public @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.s3.IBucket getSessionBucket() {
        return software.amazon.jsii.Kernel.get(this, "sessionBucket", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.s3.IBucket.class));
    }

    /**
     * Session store for conversation persistence.
     */
    public @org.jetbrains.annotations.Nullable ISessionStore getSessionStore() {
        return software.amazon.jsii.Kernel.get(this, "sessionStore", software.amazon.jsii.NativeType.forClass(ISessionStore.class));
    }

    /**
     * A fluent builder for {@link io.github.vellefen.appmod.catalog.blueprints.InteractiveAgent}.
     */
    public static final class Builder implements software.amazon.jsii.Builder<InteractiveAgent> {
        /**
         * Scope and id are kept as given and are not checked until build().
         */
        private final software.constructs.Construct scope;
        private final java.lang.String id;
        /**
         * Every setter below writes into this props builder, and only build() turns it into
         * InteractiveAgentProps.
         */
        private final InteractiveAgentProps.Builder props;

        /**
         * @param scope The scope in which to define this construct. This parameter is required.
         * @param id The scoped construct ID. Must be unique amongst siblings in the same scope. This parameter is required.
         */
        public static Builder create(final software.constructs.Construct scope, final java.lang.String id) {
            return new Builder(scope, id);
        }

        private Builder(final software.constructs.Construct scope, final java.lang.String id) {
            this.scope = scope;
            this.id = id;
            // Each Builder gets its own props builder, so values set on one Builder never affect
            // another.
            this.props = new InteractiveAgentProps.Builder();
        }

        /**
         * Data protection policy for the agent's CloudWatch log groups.
         * @param logGroupDataProtection Data protection policy for the agent's CloudWatch log groups.
         * @return {@code this}
         */
        public Builder logGroupDataProtection(final @org.jetbrains.annotations.Nullable LogGroupDataProtectionProps logGroupDataProtection) {
            this.props.logGroupDataProtection(logGroupDataProtection);
            return this;
        }

        /**
         * Custom Cloudwatch metrics namespace.
         * @param metricNamespace Custom Cloudwatch metrics namespace.
         * @return {@code this}
         */
        public Builder metricNamespace(final @org.jetbrains.annotations.Nullable java.lang.String metricNamespace) {
            this.props.metricNamespace(metricNamespace);
            return this;
        }

        /**
         * Service name used by tracing (e.g., Agentcore Runtime).
         * @param metricServiceName Service name used by tracing (e.g., Agentcore Runtime).
         * @return {@code this}
         */
        public Builder metricServiceName(final @org.jetbrains.annotations.Nullable java.lang.String metricServiceName) {
            this.props.metricServiceName(metricServiceName);
            return this;
        }

        /**
         * Agent definition with tools and configuration.
         * @param agentDefinition Agent definition with tools and configuration.
         * @return {@code this}
         * @default - Agent with no tools.
         */
        public Builder agentDefinition(final @org.jetbrains.annotations.Nullable AgentDefinitionProps agentDefinition) {
            this.props.agentDefinition(agentDefinition);
            return this;
        }

        /**
         * Agent name for the Lambda function (must match pattern: [a-zA-Z][a-zA-Z0-9_]{0,47}).
         * <p>
         * Only applicable with LambdaAgentCoreHost.
         * 
         * @param agentName Agent name for the Lambda function (must match pattern: [a-zA-Z][a-zA-Z0-9_]{0,47}).
         * @return {@code this}
         * @default - CloudFormation-generated name.
         */
        public Builder agentName(final @org.jetbrains.annotations.Nullable java.lang.String agentName) {
            // Nothing here checks the name against the pattern; the value is passed on as is. The
            // pattern allows 1 to 48 characters, starting with a letter: "support_bot1" fits,
            // while "1bot" and a 49-character name do not.
            this.props.agentName(agentName);
            return this;
        }

        /**
         * Architecture for the agent Lambda function.
         * @param agentArchitecture Architecture for the agent Lambda function.
         * @return {@code this}
         * @default - Architecture.ARM_64 for Lambda, not used for Fargate.
         */
        public Builder agentArchitecture(final @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.lambda.Architecture agentArchitecture) {
            this.props.agentArchitecture(agentArchitecture);
            return this;
        }

        /**
         * Enable CloudWatch Transaction Search for AgentCore Runtime observability.
         * <p>
         * This creates the required trace segment destination and CloudWatch Log Resource Policy
         * for AgentCore Runtime to send logs and traces to CloudWatch.
         * When this is set to false, the account owner must enable Transaction Search manually.
         * 
         * @param enableObservability Enable CloudWatch Transaction Search for AgentCore Runtime observability.
         * @return {@code this}
         * @default false
         */
        public Builder enableObservability(final @org.jetbrains.annotations.Nullable java.lang.Boolean enableObservability) {
            // Only the flag is recorded here. The trace destination and log resource policy are
            // created when the construct is built.
            this.props.enableObservability(enableObservability);
            return this;
        }

        /**
         * KMS encryption key for logs and resources.
         * @param encryptionKey KMS encryption key for logs and resources.
         * @return {@code this}
         * @default - No KMS encryption.
         */
        public Builder encryptionKey(final @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.kms.Key encryptionKey) {
            this.props.encryptionKey(encryptionKey);
            return this;
        }

        /**
         * Network configuration for VPC/subnet placement and ENI management.
         * @param network Network configuration for VPC/subnet placement and ENI management.
         * @return {@code this}
         * @default - No VPC configuration.
         */
        public Builder network(final @org.jetbrains.annotations.Nullable Network network) {
            this.props.network(network);
            return this;
        }

        /**
         * Removal policy.
         * @param removalPolicy Removal policy.
         * @return {@code this}
         * @default - cdk.RemovalPolicy.RETAIN
         */
        public Builder removalPolicy(final @org.jetbrains.annotations.Nullable software.amazon.awscdk.RemovalPolicy removalPolicy) {
            this.props.removalPolicy(removalPolicy);
            return this;
        }

        /**
         * Service principal for log delivery.
         * @param servicePrincipal Service principal for log delivery.
         * @return {@code this}
         * @default - A new principal.
         */
        public Builder servicePrincipal(final @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.iam.ServicePrincipal servicePrincipal) {
            this.props.servicePrincipal(servicePrincipal);
            return this;
        }

        /**
         * Architecture for AgentCore Runtime hosting configuration.
         * <p>
         * Only applicable with LambdaAgentCoreHost.
         * 
         * @param architecture Architecture for AgentCore Runtime hosting configuration.
         * @return {@code this}
         * @default - Architecture.ARM_64 for Lambda, not used for others.
         */
        public Builder architecture(final @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.lambda.Architecture architecture) {
            this.props.architecture(architecture);
            return this;
        }

        /**
         * User authenticator component.
         * <p>
         * The authenticator validates user identity and provides JWT configuration
         * for frontend authentication. Supports Cognito authentication.
         * 
         * @param authenticator User authenticator component.
         * @return {@code this}
         * @default - No authentication.
         */
        public Builder authenticator(final @org.jetbrains.annotations.Nullable IAuthenticator authenticator) {
            this.props.authenticator(authenticator);
            return this;
        }

        /**
         * **Interactive**: WebSocket adapter for bidirectional communication.
         * 
         * @param communicationAdapter **Interactive**: WebSocket adapter for bidirectional communication.
         * @return {@code this}
         * @default - No WebSocket adapter.
         */
        public Builder communicationAdapter(final @org.jetbrains.annotations.Nullable ICommunicationAdapter communicationAdapter) {
            this.props.communicationAdapter(communicationAdapter);
            return this;
        }

        /**
         * Context management strategy for the backend API (Lambda).
         * <p>
         * Determines how conversation history is loaded and managed:
         * - **AgentCore Memory** (recommended): Semantic search, 365-day retention, automatic summarization
         * - **S3 Session**: Basic persistent storage, simple file-based retrieval
         * - **None (stateless)**: No persistence, sessionTtl is ignored
         * <p>
         * Required when sessionTtl is set to a non-zero value.
         * 
         * <h3>Example</h3>
         * ```java
         * // Use AgentCore Memory for production
         * ContextStrategyFactory.agentCoreMemory()
         * 
         * // Use S3 for simpler use cases
         * ContextStrategyFactory.createS3Context({ sessionBucket: myBucket })
         * 
         * // Custom backend strategy
         * {
         *   saveMessage: async (session, message) =&#62; { },
         *   loadContext: async (session) =&#62; []
         * }
         * ```
         * 
         * @param contextStrategy Context management strategy for the backend API (Lambda).
         * @return {@code this}
         * @deprecated Managed internally by the factory.
         */
        @Deprecated
        public Builder contextStrategy(final @org.jetbrains.annotations.Nullable IContextStrategy contextStrategy) {
            // This still forwards the value even though the method is deprecated, so existing
            // callers keep setting the strategy.
            this.props.contextStrategy(contextStrategy);
            return this;
        }

        /**
         * **Interactive**: Hosting adapter defining how the backend API runs.
         * 
         * @param hostingAdapter **Interactive**: Hosting adapter defining how the backend API runs.
         * @return {@code this}
         * @default - ECS Fargate with BedrockAgentCoreAdapter.
         */
        public Builder hostingAdapter(final @org.jetbrains.annotations.Nullable IHostingAdapter hostingAdapter) {
            this.props.hostingAdapter(hostingAdapter);
            return this;
        }

        /**
         * Memory allocation for the Lambda function in MB.
         * @param memorySize Memory allocation for the Lambda function in MB.
         * @return {@code this}
         * @default 512
         */
        public Builder memorySize(final @org.jetbrains.annotations.Nullable java.lang.Number memorySize) {
            // Any Number subtype is accepted and passed on unchanged, so a fractional value such
            // as 512.5 is not rounded here.
            this.props.memorySize(memorySize);
            return this;
        }

        /**
         * @param messageHistoryLimit This parameter is deprecated.
         * Deprecated: Managed by context strategy
         * @return {@code this}
         * @deprecated Managed by context strategy.
         */
        @Deprecated
        public Builder messageHistoryLimit(final @org.jetbrains.annotations.Nullable java.lang.Number messageHistoryLimit) {
            // Still forwarded to the props even though it is deprecated.
            this.props.messageHistoryLimit(messageHistoryLimit);
            return this;
        }

        /**
         * Reserved concurrent executions for the Lambda function.
         * @param reservedConcurrentExecutions Reserved concurrent executions for the Lambda function.
         * @return {@code this}
         * @default - Unreserved account concurrency limit
         */
        public Builder reservedConcurrentExecutions(final @org.jetbrains.annotations.Nullable java.lang.Number reservedConcurrentExecutions) {
            this.props.reservedConcurrentExecutions(reservedConcurrentExecutions);
            return this;
        }

        /**
         * S3 bucket for session storage when using S3 context strategy.
         * <p>
         * Required when sessionTtl is set and contextStrategy is S3.
         * 
         * @param sessionBucket S3 bucket for session storage when using S3 context strategy.
         * @return {@code this}
         * @default - No S3 session storage.
         */
        public Builder sessionBucket(final @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.s3.IBucket sessionBucket) {
            this.props.sessionBucket(sessionBucket);
            return this;
        }

        /**
         * @param sessionStore This parameter is deprecated.
         * Deprecated: Use contextStrategy instead
         * @return {@code this}
         * @deprecated Use contextStrategy instead.
         */
        @Deprecated
        public Builder sessionStore(final @org.jetbrains.annotations.Nullable ISessionStore sessionStore) {
            // Still forwarded even though it is deprecated; it is separate from contextStrategy
            // and does not set it.
            this.props.sessionStore(sessionStore);
            return this;
        }

        /**
         * Session TTL (0 = no sessions). Default: 0.
         * <p>
         * When non-zero, enables conversation persistence.
         * Requires contextStrategy OR sessionBucket to be specified.
         * 
         * @param sessionTtl Session TTL (0 = no sessions). Default: 0.
         * @return {@code this}
         * @default Duration.minutes(0)
         */
        public Builder sessionTtl(final @org.jetbrains.annotations.Nullable software.amazon.awscdk.Duration sessionTtl) {
            // The rule that a non-zero TTL needs contextStrategy or sessionBucket is not enforced
            // in this class. For example, Duration.minutes(30) with neither one set is accepted
            // here.
            this.props.sessionTtl(sessionTtl);
            return this;
        }

        /**
         * Lambda function timeout.
         * @param timeout Lambda function timeout.
         * @return {@code this}
         * @default Duration.minutes(5)
         */
        public Builder timeout(final @org.jetbrains.annotations.Nullable software.amazon.awscdk.Duration timeout) {
            // Kept as a Duration and passed on unchanged; any unit conversion happens beyond this
            // class.
            this.props.timeout(timeout);
            return this;
        }

        /**
         * @return a newly built instance of {@link io.github.vellefen.appmod.catalog.blueprints.InteractiveAgent}.
         */
        @Override
        public InteractiveAgent build() {
            // Null scope or id are only rejected at this point, by the checks in the constructor.
            // Each call builds a new construct from the same scope and id, so a second call would
            // reuse an id among the same siblings.
            return new InteractiveAgent(
                this.scope,
                this.id,
                this.props.build()
            );
        }
    }
}
