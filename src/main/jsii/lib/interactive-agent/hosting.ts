import { Duration, RemovalPolicy } from 'aws-cdk-lib';
import * as bedrockagentcore from 'aws-cdk-lib/aws-bedrockagentcore';
import * as iam from 'aws-cdk-lib/aws-iam';
import * as kms from 'aws-cdk-lib/aws-kms';
import * as lambda from 'aws-cdk-lib/aws-lambda';
import { Construct } from 'constructs';
import { Network } from '../utilities';

/**
 * Configuration for agent hosting construct.
 */
export interface AgentHostingConfig {
  /**
   * The name of the agent.
   */
  readonly agentName: string;

  /**
   * IAM role for the agent.
   */
  readonly agentRole: iam.Role;

  /**
   * KMS encryption key.
   */
  readonly encryptionKey: kms.Key;

  /**
   * Environment variables for the agent runtime.
   */
  readonly environment: Record<string, string>;

  /**
   * CDK construct scope.
   */
  readonly scope: Construct;

  /**
   * S3 bucket containing the system prompt.
   */
  readonly systemPromptBucket: string;

  /**
   * S3 key for the system prompt file.
   */
  readonly systemPromptKey: string;

  /**
   * Tools configuration (JSON).
   */
  readonly toolsConfig: string;

  /**
   * Lambda architecture.
   * @default Architecture.ARM_64
   */
  readonly architecture?: lambda.Architecture;

  /**
   * Enable observability.
   * @default false
   */
  readonly enableObservability?: boolean;

  /**
   * Knowledge base configurations (JSON).
   * @default - no knowledge bases
   */
  readonly knowledgeBaseConfigs?: string;

  /**
   * Lambda layers for knowledge libraries.
   * @default - none
   */
  readonly knowledgeBaseLayers?: lambda.ILayerVersion[];

  /**
   * Additional system prompt content for knowledge bases.
   * @default - none
   */
  readonly knowledgeBaseSystemPromptAddition?: string;

  /**
   * Lambda layers.
   * @default - none
   */
  readonly lambdaLayers?: lambda.ILayerVersion[];

  /**
   * Lambda memory size in MB.
   * @default 512
   */
  readonly memorySize?: number;

  /**
   * Network configuration.
   * @default - no VPC
   */
  readonly network?: Network;

  /**
   * Removal policy.
   * @default RemovalPolicy.RETAIN
   */
  readonly removalPolicy?: RemovalPolicy;

  /**
   * Reserved concurrent executions for the Lambda.
   * @default - unreserved
   */
  readonly reservedConcurrentExecutions?: number;

  /**
   * Lambda timeout duration.
   * @default Duration.minutes(15)
   */
  readonly timeout?: Duration;
}

/**
 * Result from agent hosting construct.
 */
export interface AgentHostingResult {
  /**
   * Agent endpoint.
   */
  readonly endpoint: string;

  /**
   * Agent Lambda function.
   * @default - none
   */
  readonly agentFunction?: lambda.IFunction;

  /**
   * AgentCore Runtime.
   * @default - none
   */
  readonly cfnRuntime?: bedrockagentcore.CfnRuntime;
}

/**
 * Implements how the agent will be hosted across multiple hosting strategies.
 */
export interface IHostingAdapter {
  /**
   * The principal the agent role trusts.
   */
  readonly servicePrincipal: iam.ServicePrincipal;

  /**
   * Deploys the agent described by config and returns the hosting result.
   */
  deploy(config: AgentHostingConfig): AgentHostingResult;
}

/**
 * Adapter interface for communication strategies.
 */
export interface ICommunicationAdapter {
  /**
   * Attach the appropriate event handlers based on the strategy.
   * @returns the endpoint clients use
   */
  attachToFunction(lambdaFunction: lambda.IFunction): string;

  /**
   * Grant necessary permissions for the strategy.
   */
  grantInvoke(lambdaFunction: lambda.IFunction): void;
}
