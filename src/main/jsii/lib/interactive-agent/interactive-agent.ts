import { Duration, Stack } from 'aws-cdk-lib';
import * as bedrockagentcore from 'aws-cdk-lib/aws-bedrockagentcore';
import * as lambda from 'aws-cdk-lib/aws-lambda';
import * as s3 from 'aws-cdk-lib/aws-s3';
import { Construct } from 'constructs';
import { IAuthenticator } from './authenticators';
import { IContextStrategy, SlidingWindowConversationManager } from './context-strategies';
import { AgentHostingConfig, AgentHostingResult, ICommunicationAdapter, IHostingAdapter } from './hosting';
import { ISessionStore, S3SessionManager } from './session-store';
import { agentCode, agentRuntimeEnvironment } from '../agents/agent-code';
import { BaseAgent, BaseAgentProps } from '../agents/base-agent';
import { LambdaIamUtils } from '../utilities/lambda-iam-utils';
import { PYTHON_RUNTIME, resourcePath } from '../utilities/lambda-code';
import { DefaultAgentConfig, DefaultObservabilityConfig } from '../utilities/observability/defaults';
import { PowertoolsConfig } from '../utilities/observability/powertools-config';
import { protectedLogGroup } from '../utilities/observability/protected-log-group';

/** Account publishing the Lambda Web Adapter layers, and their version. */
const LAMBDA_WEB_ADAPTER_ACCOUNT = '753240598075';
const LAMBDA_WEB_ADAPTER_VERSION = 25;
const HTTP_PORT = '8080';

/**
 * Properties of an interactive agent.
 */
export interface InteractiveAgentProps extends BaseAgentProps {
  /**
   * Lambda architecture.
   * @default - agentArchitecture, else Architecture.ARM_64
   */
  readonly architecture?: lambda.Architecture;

  /**
   * Custom authenticator. With one, the Function URL is public and the agent runtime checks the
   * caller's token; without one, the Function URL requires IAM (SigV4) authorization.
   * @default - IAM authorization of the Function URL
   */
  readonly authenticator?: IAuthenticator;

  /**
   * Communication adapter for external clients.
   * @default - none: clients call the Function URL
   */
  readonly communicationAdapter?: ICommunicationAdapter;

  /**
   * Context strategy to use.
   * @default SlidingWindowConversationManager of messageHistoryLimit messages
   * @deprecated passed through to agent definition when possible.
   */
  readonly contextStrategy?: IContextStrategy;

  /**
   * Hosting adapter (required for lifecycle management).
   * @default - a Lambda function behind the Lambda Web Adapter, streaming its answer through a Function URL
   */
  readonly hostingAdapter?: IHostingAdapter;

  /**
   * Lambda memory size in MB.
   * @default 512
   */
  readonly memorySize?: number;

  /**
   * Message history limit for context management.
   * @default 40
   * @deprecated passed through to agent definition when possible.
   */
  readonly messageHistoryLimit?: number;

  /**
   * Reserved Lambda concurrency.
   * @default - Unreserved (uses account's unreserved concurrency pool)
   */
  readonly reservedConcurrentExecutions?: number;

  /**
   * Bucket for session file storage. Mutually exclusive with sessionStore.
   * @default - a new encrypted bucket whose objects expire after sessionTTL
   */
  readonly sessionBucket?: s3.IBucket;

  /**
   * Session store for conversation persistence. Mutually exclusive with sessionBucket.
   * @default - an S3SessionManager
   * @deprecated passed through to agent definition when possible.
   */
  readonly sessionStore?: ISessionStore;

  /**
   * Session TTL.
   * @default Duration.days(7)
   */
  readonly sessionTTL?: Duration;

  /**
   * Lambda timeout duration.
   * @default Duration.minutes(15) - Lambda maximum timeout
   */
  readonly timeout?: Duration;
}

/**
 * An agent that chats with its users: it streams its answers and remembers the conversation of
 * each session.
 */
export class InteractiveAgent extends BaseAgent {
  /**
   * API endpoint URL.
   */
  public readonly apiEndpoint: string;
  /**
   * Communication adapter for Web Socket.
   */
  public readonly adapter?: ICommunicationAdapter;
  /**
   * The agent's Lambda function.
   */
  public readonly agentFunction?: lambda.IFunction;
  /**
   * User authenticator component.
   */
  public readonly authenticator?: IAuthenticator;
  /**
   * L1 Runtime.
   */
  public readonly cfnRuntime?: bedrockagentcore.CfnRuntime;
  /**
   * Context management strategy for the agent.
   */
  public readonly contextStrategy?: IContextStrategy;
  /**
   * S3 bucket for S3 context strategy.
   */
  public readonly sessionBucket?: s3.IBucket;
  /**
   * Session store for conversation persistence.
   */
  public readonly sessionStore?: ISessionStore;

  constructor(scope: Construct, id: string, props: InteractiveAgentProps) {
    super(scope, id, {
      ...props,
      agentArchitecture: props.architecture ?? props.agentArchitecture,
      servicePrincipal: props.servicePrincipal ?? props.hostingAdapter?.servicePrincipal,
    });
    if (props.sessionBucket && props.sessionStore) {
      throw new Error('InteractiveAgent takes sessionBucket or sessionStore, not both');
    }
    const definition = props.agentDefinition;
    const stack = Stack.of(this);

    this.authenticator = props.authenticator;
    this.contextStrategy = props.contextStrategy
      ?? new SlidingWindowConversationManager({ windowSize: props.messageHistoryLimit ?? 40 });
    const sessionStore = props.sessionStore ?? new S3SessionManager(this, 'SessionBucket', {
      bucket: props.sessionBucket,
      encryptionKey: this.encryptionKey,
      removalPolicy: props.removalPolicy,
      sessionTTL: props.sessionTTL,
    });
    this.sessionStore = sessionStore;
    this.sessionBucket = props.sessionBucket ?? sessionStore.sessionBucket;

    const environment: Record<string, string> = {
      ...agentRuntimeEnvironment(this, {
        agentName: props.agentName,
        bedrockModel: this.bedrockModel,
        systemPrompt: definition.systemPrompt,
        tools: this.agentToolsLocationDefinitions,
        knowledgeBases: this.knowledgeBaseConfigs,
      }),
      ...(this.sessionBucket ? { SESSION_BUCKET: this.sessionBucket.bucketName } : {}),
      ...this.contextStrategy.environmentVariables(),
      ...(this.authenticator?.environmentVariables() ?? {}),
    };

    const config: AgentHostingConfig = {
      scope: this,
      agentName: props.agentName,
      agentRole: this.agentRole,
      encryptionKey: this.encryptionKey,
      environment,
      systemPromptBucket: definition.systemPrompt.s3BucketName,
      systemPromptKey: definition.systemPrompt.s3ObjectKey,
      toolsConfig: stack.toJsonString(this.agentToolsLocationDefinitions),
      knowledgeBaseConfigs: this.knowledgeBaseConfigs.length > 0 ? stack.toJsonString(this.knowledgeBaseConfigs) : undefined,
      knowledgeBaseSystemPromptAddition: this.knowledgeBaseConfigs.length > 0
        ? 'You can search these knowledge bases with the retrieval tool:\n'
          + this.knowledgeBaseConfigs.map(kb => `- ${kb.name}: ${kb.description}`).join('\n')
        : undefined,
      knowledgeBaseLayers: this.knowledgeBaseLayers,
      lambdaLayers: definition.lambdaLayers,
      architecture: props.architecture ?? props.agentArchitecture ?? lambda.Architecture.ARM_64,
      memorySize: props.memorySize ?? 512,
      timeout: props.timeout ?? Duration.minutes(15),
      reservedConcurrentExecutions: props.reservedConcurrentExecutions,
      network: props.network,
      removalPolicy: props.removalPolicy,
      enableObservability: props.enableObservability ?? false,
    };
    const result = props.hostingAdapter ? props.hostingAdapter.deploy(config) : this.deployOnLambda(config, props);

    this.agentFunction = result.agentFunction;
    this.cfnRuntime = result.cfnRuntime;
    let endpoint = result.endpoint;
    const fn = result.agentFunction;
    if (fn) {
      this.authenticator?.grantAuthenticate(fn);
      sessionStore.grantReadWrite(fn);
      if (props.communicationAdapter) {
        this.adapter = props.communicationAdapter;
        endpoint = this.adapter.attachToFunction(fn);
        this.adapter.grantInvoke(fn);
      }
    } else {
      if (props.communicationAdapter) {
        throw new Error('A communication adapter needs a hosting adapter that deploys a Lambda function');
      }
      this.sessionBucket?.grantReadWrite(this.agentRole);
    }
    this.apiEndpoint = endpoint;
  }

  /**
   * The default hosting: the HTTP app behind the Lambda Web Adapter, streaming through a Function URL.
   */
  private deployOnLambda(config: AgentHostingConfig, props: InteractiveAgentProps): AgentHostingResult {
    const observability = config.enableObservability ?? false;
    const architecture = config.architecture ?? lambda.Architecture.ARM_64;
    const stack = Stack.of(this);
    const adapterLayer = lambda.LayerVersion.fromLayerVersionArn(this, 'LambdaWebAdapterLayer',
      `arn:${stack.partition}:lambda:${stack.region}:${LAMBDA_WEB_ADAPTER_ACCOUNT}:layer:`
      + `LambdaAdapterLayer${architecture === lambda.Architecture.X86_64 ? 'X86' : 'Arm64'}:${LAMBDA_WEB_ADAPTER_VERSION}`);

    const logGroup = protectedLogGroup(this, 'AgentFunctionLogGroup', this.logGroupDataProtection, config.removalPolicy);
    logGroup.grantWrite(config.agentRole);
    if (config.network) {
      LambdaIamUtils.createVpcPermissions().forEach(s => config.agentRole.addToPolicy(s));
    }

    const fn = new lambda.Function(this, 'AgentFunction', {
      runtime: PYTHON_RUNTIME,
      handler: 'run.sh',
      code: agentCode(resourcePath('interactive-agent', 'http-app'), architecture),
      role: config.agentRole,
      architecture,
      memorySize: config.memorySize,
      timeout: config.timeout,
      reservedConcurrentExecutions: config.reservedConcurrentExecutions,
      layers: [
        adapterLayer,
        ...(config.lambdaLayers ?? []),
        ...(config.knowledgeBaseLayers ?? []),
        ...(observability ? [this.createADOTLayer()] : []),
      ],
      vpc: config.network?.vpc,
      vpcSubnets: config.network?.applicationSubnetSelection(),
      tracing: observability ? lambda.Tracing.ACTIVE : undefined,
      logGroup,
      environmentEncryption: config.encryptionKey,
      environment: {
        ...config.environment,
        AWS_LAMBDA_EXEC_WRAPPER: '/opt/bootstrap',
        AWS_LWA_INVOKE_MODE: 'response_stream',
        AWS_LWA_READINESS_CHECK_PATH: '/health',
        PORT: HTTP_PORT,
        ...PowertoolsConfig.generateDefaultLambdaConfig(
          observability,
          props.metricNamespace ?? DefaultObservabilityConfig.DEFAULT_METRIC_NAMESPACE,
          props.metricServiceName ?? DefaultAgentConfig.DEFAULT_OBSERVABILITY_METRIC_SVC_NAME,
        ),
      },
    });
    const url = fn.addFunctionUrl({
      authType: this.authenticator ? lambda.FunctionUrlAuthType.NONE : lambda.FunctionUrlAuthType.AWS_IAM,
      invokeMode: lambda.InvokeMode.RESPONSE_STREAM,
    });
    return { endpoint: url.url, agentFunction: fn };
  }
}
