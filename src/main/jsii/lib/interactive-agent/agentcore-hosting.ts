import { Stack } from 'aws-cdk-lib';
import * as bedrockagentcore from 'aws-cdk-lib/aws-bedrockagentcore';
import * as ec2 from 'aws-cdk-lib/aws-ec2';
import * as ecrAssets from 'aws-cdk-lib/aws-ecr-assets';
import * as iam from 'aws-cdk-lib/aws-iam';
import { AgentHostingConfig, AgentHostingResult, IHostingAdapter } from './hosting';
import { CloudWatchTransactionSearch } from '../utilities';
import { resourcePath } from '../utilities/lambda-code';

/**
 * JWT configuration for AgentCore Runtime inbound authentication.
 */
export interface AgentCoreJwtAuthorizerConfig {
  /**
   * OIDC discovery URL.
   */
  readonly discoveryUrl: string;

  /**
   * Allowed audiences.
   * @default - any audience
   */
  readonly allowedAudience?: string[];

  /**
   * Allowed client IDs.
   * @default - any client
   */
  readonly allowedClients?: string[];
}

/**
 * Properties for AgentCoreRuntimeHostingAdapter.
 */
export interface AgentCoreRuntimeHostingAdapterProps {
  /**
   * Optional prebuilt container image URI.
   * @default - the module's agent container, built from its Dockerfile
   */
  readonly containerImageUri?: string;

  /**
   * Customer JWT authorizer configuration.
   * @default - callers are authorized with IAM (SigV4)
   */
  readonly customJwtAuthorizer?: AgentCoreJwtAuthorizerConfig;

  /**
   * Runtime endpoint name.
   * @default - no endpoint besides the runtime's DEFAULT one
   */
  readonly endpointName?: string;

  /**
   * Network mode: PUBLIC or VPC.
   * @default VPC when the agent has a network, else PUBLIC
   */
  readonly networkMode?: string;

  /**
   * Protocol configuration: HTTP, MCP or A2A.
   * @default HTTP
   */
  readonly protocolConfiguration?: string;
}

/**
 * Deploys agent infrastructure to Amazon Bedrock AgentCore Runtime.
 */
export class AgentCoreRuntimeHostingAdapter implements IHostingAdapter {
  /**
   * The AgentCore service principal, trusted by the agent role.
   */
  public readonly servicePrincipal: iam.ServicePrincipal;
  private readonly props: AgentCoreRuntimeHostingAdapterProps;

  constructor(props?: AgentCoreRuntimeHostingAdapterProps) {
    this.props = props ?? {};
    this.servicePrincipal = new iam.ServicePrincipal('bedrock-agentcore.amazonaws.com');
  }

  /**
   * Deploy agent infrastructure to AgentCore Runtime.
   */
  public deploy(config: AgentHostingConfig): AgentHostingResult {
    const scope = config.scope;
    const stack = Stack.of(scope);
    const role = config.agentRole;

    let containerUri = this.props.containerImageUri;
    if (containerUri) {
      role.addToPolicy(new iam.PolicyStatement({
        actions: ['ecr:BatchGetImage', 'ecr:GetDownloadUrlForLayer'],
        resources: ['*'],
      }));
    } else {
      const image = new ecrAssets.DockerImageAsset(scope, 'AgentCoreImage', {
        directory: resourcePath(),
        file: 'interactive-agent/container/Dockerfile',
        platform: ecrAssets.Platform.LINUX_ARM64,
        exclude: ['*', '!agents', '!interactive-agent', '**/__pycache__'],
      });
      image.repository.grantPull(role);
      containerUri = image.imageUri;
    }
    role.addToPolicy(new iam.PolicyStatement({
      actions: ['ecr:GetAuthorizationToken'],
      resources: ['*'],
    }));
    const logGroups = `arn:${stack.partition}:logs:${stack.region}:${stack.account}:log-group:/aws/bedrock-agentcore/runtimes/*`;
    role.addToPolicy(new iam.PolicyStatement({
      actions: ['logs:CreateLogGroup', 'logs:CreateLogStream', 'logs:PutLogEvents', 'logs:DescribeLogStreams'],
      resources: [logGroups, `${logGroups}:log-stream:*`],
    }));
    role.addToPolicy(new iam.PolicyStatement({
      actions: ['logs:DescribeLogGroups'],
      resources: [`arn:${stack.partition}:logs:${stack.region}:${stack.account}:log-group:*`],
    }));
    role.addToPolicy(new iam.PolicyStatement({
      actions: ['xray:PutTraceSegments', 'xray:PutTelemetryRecords', 'xray:GetSamplingRules', 'xray:GetSamplingTargets'],
      resources: ['*'],
    }));
    role.addToPolicy(new iam.PolicyStatement({
      actions: ['cloudwatch:PutMetricData'],
      resources: ['*'],
      conditions: { StringEquals: { 'cloudwatch:namespace': 'bedrock-agentcore' } },
    }));
    role.addToPolicy(new iam.PolicyStatement({
      actions: ['bedrock-agentcore:GetWorkloadAccessToken', 'bedrock-agentcore:GetWorkloadAccessTokenForJWT',
        'bedrock-agentcore:GetWorkloadAccessTokenForUserId'],
      resources: [
        `arn:${stack.partition}:bedrock-agentcore:${stack.region}:${stack.account}:workload-identity-directory/default`,
        `arn:${stack.partition}:bedrock-agentcore:${stack.region}:${stack.account}:workload-identity-directory/default/workload-identity/*`,
      ],
    }));

    const networkMode = this.props.networkMode ?? (config.network ? 'VPC' : 'PUBLIC');
    let networkModeConfig: bedrockagentcore.CfnRuntime.VpcConfigProperty | undefined;
    if (networkMode === 'VPC') {
      if (!config.network) {
        throw new Error('AgentCore network mode VPC needs the agent\'s network');
      }
      const securityGroup = new ec2.SecurityGroup(scope, 'AgentCoreSecurityGroup', { vpc: config.network.vpc });
      networkModeConfig = {
        subnets: config.network.vpc.selectSubnets(config.network.applicationSubnetSelection()).subnetIds,
        securityGroups: [securityGroup.securityGroupId],
      };
    }

    const jwtAuthorizer = this.props.customJwtAuthorizer;
    const runtime = new bedrockagentcore.CfnRuntime(scope, 'Runtime', {
      agentRuntimeName: config.agentName,
      agentRuntimeArtifact: { containerConfiguration: { containerUri } },
      roleArn: role.roleArn,
      networkConfiguration: { networkMode, networkModeConfig },
      protocolConfiguration: this.props.protocolConfiguration ?? 'HTTP',
      authorizerConfiguration: jwtAuthorizer ? {
        customJwtAuthorizer: {
          discoveryUrl: jwtAuthorizer.discoveryUrl,
          allowedAudience: jwtAuthorizer.allowedAudience,
          allowedClients: jwtAuthorizer.allowedClients,
        },
      } : undefined,
      // The runtime checks the token itself too when an authenticator is set: let the header through.
      requestHeaderConfiguration: jwtAuthorizer ? { requestHeaderAllowlist: ['Authorization'] } : undefined,
      environmentVariables: config.environment,
    });
    runtime.node.addDependency(role);

    if (this.props.endpointName) {
      new bedrockagentcore.CfnRuntimeEndpoint(scope, 'RuntimeEndpoint', {
        agentRuntimeId: runtime.attrAgentRuntimeId,
        agentRuntimeVersion: runtime.attrAgentRuntimeVersion,
        name: this.props.endpointName,
      });
    }

    if (config.enableObservability && !stack.node.tryFindChild('AgentCoreTransactionSearch')) {
      new CloudWatchTransactionSearch(stack, 'AgentCoreTransactionSearch');
    }

    const encodedArn = `arn%3A${stack.partition}%3Abedrock-agentcore%3A${stack.region}%3A${stack.account}%3Aruntime%2F${runtime.attrAgentRuntimeId}`;
    return {
      endpoint: `https://bedrock-agentcore.${stack.region}.${stack.urlSuffix}/runtimes/${encodedArn}/invocations?qualifier=${this.props.endpointName ?? 'DEFAULT'}`,
      cfnRuntime: runtime,
    };
  }
}
