import { RemovalPolicy } from 'aws-cdk-lib';
import * as iam from 'aws-cdk-lib/aws-iam';
import * as kms from 'aws-cdk-lib/aws-kms';
import * as lambda from 'aws-cdk-lib/aws-lambda';
import * as s3assets from 'aws-cdk-lib/aws-s3-assets';
import { Construct } from 'constructs';
import { IKnowledgeBase, KnowledgeBaseRuntimeConfig } from '../knowledge-base';
import { BedrockModelProps, BedrockModelUtils } from '../utilities/bedrock-model-utils';
import { Network } from '../utilities/network';
import { LogGroupDataProtectionProps, LogGroupDataProtectionUtils } from '../utilities/observability/log-group-data-protection';
import { ObservableProps } from '../utilities/observability/observable';

/**
 * Where the agent runtime downloads a tool from: an S3 asset's location.
 */
export interface AgentToolsLocationDefinition {
  /**
   * Bucket of the tool's asset.
   */
  readonly bucketName: string;
  /**
   * Key of the tool's asset.
   */
  readonly key: string;
  /**
   * Whether the asset was made from a single file.
   */
  readonly isFile: boolean;
  /**
   * Whether the asset is a zip archive (a folder asset, or a .zip file).
   */
  readonly isZipArchive: boolean;
}

/**
 * Properties for the creation of AgentDefinition
 */
export interface AgentDefinitionProps {
  /**
   * The Bedrock model properties.
   */
  readonly bedrockModel: BedrockModelProps;
  /**
   * The system prompt file.
   */
  readonly systemPrompt: s3assets.Asset;
  /**
   * IAM policy statements to be assigned to the execution role which governs access to the
   * knowledge bases defined by the consumer.
   * @default none
   */
  readonly additionalPolicyStatementsForKnowledgeBases?: iam.PolicyStatement[];
  /**
   * IAM policy statements to be assigned to the Lambda execution role of the agent tools.
   * @default none
   */
  readonly additionalPolicyStatementsForTools?: iam.PolicyStatement[];
  /**
   * Optional knowledge base(s) associated with the agent.
   * @default none
   */
  readonly knowledgeBases?: IKnowledgeBase[];
  /**
   * The AWS Lambda layers to be used with your tools.
   * @default none
   */
  readonly lambdaLayers?: lambda.LayerVersion[];
  /**
   * A list of files containing your tool implementation (Python files or folders holding
   * Strands `@tool` functions).
   * @default none
   */
  readonly tools?: s3assets.Asset[];
}

/**
 * Properties for configuring a base agent.
 */
export interface BaseAgentProps extends ObservableProps {
  /**
   * The configuration for the agent definition.
   */
  readonly agentDefinition: AgentDefinitionProps;
  /**
   * The name of the agent.
   */
  readonly agentName: string;
  /**
   * System architecture the agent runs on (ARM64 or x86_64).
   * @default lambda.Architecture.ARM_64
   */
  readonly agentArchitecture?: lambda.Architecture;
  /**
   * Whether to enable observability for the Agent: tracing, the AWS Distro for OpenTelemetry
   * layer and Powertools metrics.
   * @default false
   */
  readonly enableObservability?: boolean;
  /**
   * Optional customer managed encryption key.
   * @default a new key with rotation
   */
  readonly encryptionKey?: kms.Key;
  /**
   * Network configuration for VPC deployment.
   * @default no VPC
   */
  readonly network?: Network;
  /**
   * Removal policy for resources.
   * @default RemovalPolicy.RETAIN
   */
  readonly removalPolicy?: RemovalPolicy;
  /**
   * Service principal for the agent, only use this incase of restricted roles within your
   * organization.
   * @default lambda.amazonaws.com
   */
  readonly servicePrincipal?: iam.ServicePrincipal;
}

/**
 * Base construct for all agent implementations.
 *
 * Provides common functionality for:
 * - Bedrock model configuration
 * - IAM role management
 * - Lambda tool definitions
 */
export abstract class BaseAgent extends Construct {
  /**
   * IAM role for the agent.
   */
  public readonly agentRole: iam.Role;
  /**
   * Get the encryption key.
   */
  public readonly encryptionKey: kms.Key;
  /**
   * Bedrock model configuration.
   */
  public readonly bedrockModel?: BedrockModelProps;
  /**
   * Agent tool Lambda function (must be implemented by subclass).
   */
  public abstract readonly agentFunction?: lambda.IFunction;
  /**
   * Agent tools location definitions.
   */
  protected readonly agentToolsLocationDefinitions: AgentToolsLocationDefinition[];
  /**
   * Knowledge base configurations.
   */
  protected readonly knowledgeBaseConfigs: KnowledgeBaseRuntimeConfig[];
  /**
   * Knowledge base Lambda layers.
   */
  protected readonly knowledgeBaseLayers: lambda.LayerVersion[];
  /**
   * Log group data protection settings.
   */
  protected readonly logGroupDataProtection: LogGroupDataProtectionProps;
  /**
   * Knowledge base tool asset.
   */
  protected readonly knowledgeBaseToolAsset?: s3assets.Asset;

  private readonly adotArchitecture: lambda.Architecture;
  private cachedAdotLayer?: lambda.ILayerVersion;

  /**
   * Constructor for creating the agent infrastructure.
   */
  protected constructor(scope: Construct, id: string, props: BaseAgentProps) {
    super(scope, id);
    const definition = props.agentDefinition;
    const knowledgeBases = definition.knowledgeBases ?? [];
    this.adotArchitecture = props.agentArchitecture ?? lambda.Architecture.ARM_64;
    this.bedrockModel = definition.bedrockModel;

    this.encryptionKey = props.encryptionKey ?? new kms.Key(this, 'EncryptionKey', {
      enableKeyRotation: true,
      removalPolicy: props.removalPolicy,
    });
    this.agentRole = new iam.Role(this, 'AgentRole', {
      assumedBy: props.servicePrincipal ?? new iam.ServicePrincipal('lambda.amazonaws.com'),
    });
    this.encryptionKey.grantEncryptDecrypt(this.agentRole);
    this.agentRole.addToPolicy(BedrockModelUtils.generateModelIAMPermissions(this, this.bedrockModel));
    definition.systemPrompt.grantRead(this.agentRole);

    const tools = definition.tools ?? [];
    tools.forEach(tool => tool.grantRead(this.agentRole));
    (definition.additionalPolicyStatementsForTools ?? []).forEach(s => this.agentRole.addToPolicy(s));

    // Knowledge bases: their statements, configs, layers and retrieval tool (one per distinct asset).
    knowledgeBases.forEach(kb => kb.generateIamPermissions().forEach(s => this.agentRole.addToPolicy(s)));
    (definition.additionalPolicyStatementsForKnowledgeBases ?? []).forEach(s => this.agentRole.addToPolicy(s));
    this.knowledgeBaseConfigs = knowledgeBases.map(kb => kb.exportConfiguration());
    this.knowledgeBaseLayers = [...new Set(knowledgeBases.flatMap(kb => kb.retrievalToolLayers() ?? []))];
    const retrievalTools: s3assets.Asset[] = [];
    for (const kb of knowledgeBases) {
      const asset = kb.retrievalToolAsset();
      if (asset && !retrievalTools.some(t => t.assetHash === asset.assetHash)) {
        asset.grantRead(this.agentRole);
        retrievalTools.push(asset);
      }
    }
    this.knowledgeBaseToolAsset = retrievalTools[0];

    this.agentToolsLocationDefinitions = [...tools, ...retrievalTools].map(asset => ({
      bucketName: asset.s3BucketName,
      key: asset.s3ObjectKey,
      isFile: asset.isFile,
      isZipArchive: asset.isZipArchive,
    }));

    this.logGroupDataProtection = LogGroupDataProtectionUtils.handleDefault(this, props.logGroupDataProtection, props.removalPolicy);
  }

  /**
   * Create ADOT Lambda Layer for OpenTelemetry instrumentation: the AWS Distro for OpenTelemetry
   * Python layer of the agent's architecture in the stack's region. Made once per agent.
   */
  protected createADOTLayer(): lambda.ILayerVersion {
    if (!this.cachedAdotLayer) {
      const arn = lambda.AdotLambdaLayerPythonSdkVersion.LATEST.layerArn(this, this.adotArchitecture);
      this.cachedAdotLayer = lambda.LayerVersion.fromLayerVersionArn(this, 'ADOTLayer', arn);
    }
    return this.cachedAdotLayer;
  }
}
