import { Duration } from 'aws-cdk-lib';
import * as lambda from 'aws-cdk-lib/aws-lambda';
import { Construct } from 'constructs';
import { agentCode, agentRuntimeEnvironment } from './agent-code';
import { BaseAgent, BaseAgentProps } from './base-agent';
import { InvokeType } from '../utilities/enums';
import { PYTHON_RUNTIME, resourcePath } from '../utilities/lambda-code';
import { LambdaIamUtils } from '../utilities/lambda-iam-utils';
import { DefaultAgentConfig, DefaultObservabilityConfig } from '../utilities/observability/defaults';
import { PowertoolsConfig } from '../utilities/observability/powertools-config';
import { protectedLogGroup } from '../utilities/observability/protected-log-group';

/**
 * Properties of a batch agent.
 */
export interface BatchAgentProps extends BaseAgentProps {
  /**
   * The instruction given to the agent with every invocation's input.
   */
  readonly prompt: string;
  /**
   * Whether this agent's response needs to be structured as JSON: the function then returns the
   * JSON object of the answer and fails on an answer that holds none.
   * @default false
   */
  readonly expectJson?: boolean;
  /**
   * How other agents or workflows invoke this agent.
   * @default InvokeType.BATCH
   */
  readonly invokeType?: InvokeType;
}

/**
 * A batch-processing agent construct.
 *
 * Receives a prompt and returns a response through its backing Lambda function.
 */
export class BatchAgent extends BaseAgent {
  /**
   * The Lambda function backing this agent.
   */
  public readonly agentFunction?: lambda.IFunction;

  constructor(scope: Construct, id: string, props: BatchAgentProps) {
    super(scope, id, props);
    const definition = props.agentDefinition;
    const observability = props.enableObservability ?? false;
    const architecture = props.agentArchitecture ?? lambda.Architecture.ARM_64;

    const logGroup = protectedLogGroup(this, 'AgentFunctionLogGroup', this.logGroupDataProtection, props.removalPolicy);
    logGroup.grantWrite(this.agentRole);
    if (props.network) {
      this.agentRole.addToPolicy(LambdaIamUtils.generateLambdaVPCPermissions());
    }

    const fn = new lambda.Function(this, 'AgentFunction', {
      runtime: PYTHON_RUNTIME,
      handler: 'batch_agent_handler.handler',
      code: agentCode(resourcePath('agents', 'batch-agent'), architecture),
      role: this.agentRole,
      architecture,
      memorySize: 1024,
      timeout: Duration.minutes(15),
      layers: [
        ...(definition.lambdaLayers ?? []),
        ...this.knowledgeBaseLayers,
        ...(observability ? [this.createADOTLayer()] : []),
      ],
      vpc: props.network?.vpc,
      vpcSubnets: props.network?.applicationSubnetSelection(),
      tracing: observability ? lambda.Tracing.ACTIVE : undefined,
      logGroup,
      environmentEncryption: this.encryptionKey,
      environment: {
        ...agentRuntimeEnvironment(this, {
          agentName: props.agentName,
          bedrockModel: this.bedrockModel,
          systemPrompt: definition.systemPrompt,
          tools: this.agentToolsLocationDefinitions,
          knowledgeBases: this.knowledgeBaseConfigs,
        }),
        PROMPT: props.prompt,
        EXPECT_JSON: String(props.expectJson ?? false),
        INVOKE_TYPE: props.invokeType ?? InvokeType.BATCH,
        ...PowertoolsConfig.generateDefaultLambdaConfig(
          observability,
          props.metricNamespace ?? DefaultObservabilityConfig.DEFAULT_METRIC_NAMESPACE,
          props.metricServiceName ?? DefaultAgentConfig.DEFAULT_OBSERVABILITY_METRIC_SVC_NAME,
        ),
        ...(observability ? { AWS_LAMBDA_EXEC_WRAPPER: '/opt/otel-instrument' } : {}),
      },
    });
    this.agentFunction = fn;
  }
}
