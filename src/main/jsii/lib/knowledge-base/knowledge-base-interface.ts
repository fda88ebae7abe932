import * as iam from 'aws-cdk-lib/aws-iam';
import * as lambda from 'aws-cdk-lib/aws-lambda';
import * as s3_assets from 'aws-cdk-lib/aws-s3-assets';

/**
 * Access control for knowledge base retrieval.
 *
 * When set on a knowledge base, retrieval keeps only the results whose metadata
 * attribute `metadataKey` is one of the caller's groups.
 */
export interface AclConfiguration {
  /**
   * Metadata attribute matched against the caller's groups.
   * @default 'group'
   */
  readonly metadataKey?: string;
}

/**
 * Bedrock Guardrail configuration.
 */
export interface GuardrailConfiguration {
  /**
   * The unique identifier of the guardrail.
   */
  readonly guardrailId: string;
  /**
   * The version of the guardrail to use.
   * @default 'DRAFT'
   */
  readonly guardrailVersion?: string;
}

/**
 * Configuration for retrieving relevant data from a vector store or knowledge base.
 */
export interface RetrievalConfiguration {
  /**
   * The number of results to return from the knowledge base.
   * @default - the knowledge base's own default (5)
   */
  readonly numberOfResults?: number;
  /**
   * Filtering to apply based on metadata attributes of sources.
   * @default - no filter
   */
  readonly retrievalFilter?: { [key: string]: any };
}

/**
 * Configuration of a knowledge base, passed to the agent runtime as JSON.
 */
export interface KnowledgeBaseRuntimeConfig {
  /**
   * Name of the knowledge base.
   */
  readonly name: string;
  /**
   * Description the model reads to decide when to retrieve.
   */
  readonly description: string;
  /**
   * Id of the knowledge base.
   */
  readonly knowledgeBaseId: string;
  /**
   * Retrieval configuration.
   * @default - none
   */
  readonly retrieval?: RetrievalConfiguration;
  /**
   * Access control applied to retrieval.
   * @default - no access control
   */
  readonly acl?: AclConfiguration;
  /**
   * Guardrail applied to retrieval.
   * @default - no guardrail
   */
  readonly guardrail?: GuardrailConfiguration;
}

/**
 * Exposes a knowledge base's name and description, its runtime configuration, its IAM statements
 * and an optional retrieval tool asset with layers.
 */
export interface IKnowledgeBase {
  /**
   * Human-friendly name of the knowledge base.
   */
  readonly name: string;
  /**
   * Description of the knowledge base, which the model reads to decide when to retrieve.
   */
  readonly description: string;

  /**
   * Export knowledge base configuration for the agent runtime.
   */
  exportConfiguration(): KnowledgeBaseRuntimeConfig;

  /**
   * IAM statements that retrieval from this knowledge base needs.
   */
  generateIamPermissions(): iam.PolicyStatement[];

  /**
   * Asset of the retrieval tool; undefined when there is none.
   */
  retrievalToolAsset(): s3_assets.Asset | undefined;

  /**
   * Layers the retrieval tool needs; undefined when it needs none.
   */
  retrievalToolLayers(): lambda.LayerVersion[] | undefined;
}
