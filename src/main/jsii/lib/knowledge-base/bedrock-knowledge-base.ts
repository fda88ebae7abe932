import { Names, Stack } from 'aws-cdk-lib';
import * as bedrock from 'aws-cdk-lib/aws-bedrock';
import * as iam from 'aws-cdk-lib/aws-iam';
import * as s3_assets from 'aws-cdk-lib/aws-s3-assets';
import * as s3vectors from 'aws-cdk-lib/aws-s3vectors';
import { Construct } from 'constructs';
import { resourcePath } from '../utilities/lambda-code';
import { BaseKnowledgeBase, BaseKnowledgeBaseProps } from './base-knowledge-base';
import {
  AclConfiguration,
  GuardrailConfiguration,
  KnowledgeBaseRuntimeConfig,
  RetrievalConfiguration,
} from './knowledge-base-interface';

const DEFAULT_EMBEDDING_MODEL_ID = 'amazon.titan-embed-text-v2:0';
const DEFAULT_DIMENSIONS = 1024;
const DEFAULT_CHUNKING_STRATEGY = 'FIXED_SIZE';
const DEFAULT_MAX_TOKENS = 300;
const DEFAULT_OVERLAP_PERCENTAGE = 20;
const DEFAULT_GUARDRAIL_VERSION = 'DRAFT';

/**
 * Configuration for knowledge base creation.
 */
export interface CreateKnowledgeBaseConfiguration {
  /**
   * S3 bucket name for knowledge base data source.
   */
  readonly dataSourceBucketName: string;
  /**
   * S3 object key prefix for documents.
   * @default - the whole bucket
   */
  readonly dataSourcePrefix?: string;
  /**
   * Chunking strategy for document processing: FIXED_SIZE, HIERARCHICAL, SEMANTIC or NONE.
   * @default 'FIXED_SIZE'
   */
  readonly chunkingStrategy?: string;
  /**
   * Embedding model ID.
   * @default 'amazon.titan-embed-text-v2:0'
   */
  readonly embeddingModelId?: string;
  /**
   * Maximum number of tokens per chunk.
   * @default 300
   */
  readonly maxTokens?: number;
  /**
   * Number of overlap tokens between chunks. Fixed-size chunking takes it as a percentage of
   * maxTokens (1 to 99).
   * @default - 20 percent for FIXED_SIZE, 60 tokens for HIERARCHICAL
   */
  readonly overlapTokens?: number;
}

/**
 * Vector store of a knowledge base that is created (S3 Vectors).
 */
export interface VectorStoreConfiguration {
  /**
   * ARN of an existing S3 vector bucket.
   * @default - a new vector bucket is made
   */
  readonly vectorBucketArn?: string;
  /**
   * Name of the vector index.
   * @default - a name derived from the construct
   */
  readonly indexName?: string;
  /**
   * Dimensions of the vectors.
   * @default 1024
   */
  readonly dimensions?: number;
}

/**
 * Properties of a knowledge base in Amazon Bedrock Knowledge Bases.
 */
export interface BedrockKnowledgeBaseProps extends BaseKnowledgeBaseProps {
  /**
   * Knowledge base id in Amazon Bedrock Knowledge Bases. With `create`, the created knowledge
   * base's id is used instead.
   */
  readonly knowledgeBaseId: string;
  /**
   * Knowledge base arn in Amazon Bedrock Knowledge Bases.
   * @default - formatted from knowledgeBaseId in the stack's account and region
   */
  readonly knowledgeBaseArn?: string;
  /**
   * Creates new Amazon Bedrock Knowledge Base.
   * @default - the knowledge base exists already
   */
  readonly create?: CreateKnowledgeBaseConfiguration;
  /**
   * Provide custom vector store configuration (used only with `create`).
   * @default - a new S3 vector bucket and index
   */
  readonly vectorStore?: VectorStoreConfiguration;
  /**
   * Customize and enable guardrail for Amazon Bedrock knowledge base.
   * @default - no guardrail
   */
  readonly guardrail?: GuardrailConfiguration;
}

/**
 * Knowledge base backed up by Amazon Bedrock.
 */
export class BedrockKnowledgeBase extends BaseKnowledgeBase {
  /**
   * ARN of the knowledge base.
   */
  public readonly knowledgeBaseArn: string;
  /**
   * Id of the knowledge base.
   */
  public readonly knowledgeBaseId: string;

  private readonly acl?: AclConfiguration;
  private readonly retrieval?: RetrievalConfiguration;
  private readonly guardrail?: GuardrailConfiguration;
  private toolAsset?: s3_assets.Asset;

  constructor(scope: Construct, id: string, props: BedrockKnowledgeBaseProps) {
    super(scope, id, props);
    this.acl = props.acl;
    this.retrieval = props.retrieval;
    this.guardrail = props.guardrail;

    if (props.create) {
      const knowledgeBase = this.createKnowledgeBase(props, props.create);
      this.knowledgeBaseId = knowledgeBase.attrKnowledgeBaseId;
      this.knowledgeBaseArn = knowledgeBase.attrKnowledgeBaseArn;
    } else {
      this.knowledgeBaseId = props.knowledgeBaseId;
      this.knowledgeBaseArn = props.knowledgeBaseArn ?? Stack.of(this).formatArn({
        service: 'bedrock',
        resource: 'knowledge-base',
        resourceName: props.knowledgeBaseId,
      });
    }
  }

  /**
   * Export knowledge base configuration in requested configuration.
   */
  public exportConfiguration(): KnowledgeBaseRuntimeConfig {
    return {
      name: this.name,
      description: this.description,
      knowledgeBaseId: this.knowledgeBaseId,
      ...(this.retrieval && { retrieval: this.retrieval }),
      ...(this.acl && { acl: this.acl }),
      ...(this.guardrail && {
        guardrail: {
          guardrailId: this.guardrail.guardrailId,
          guardrailVersion: this.guardrail.guardrailVersion ?? DEFAULT_GUARDRAIL_VERSION,
        },
      }),
    };
  }

  /**
   * Generate IAM permissions.
   */
  public generateIamPermissions(): iam.PolicyStatement[] {
    const statements = [new iam.PolicyStatement({
      actions: ['bedrock:Retrieve'],
      resources: [this.knowledgeBaseArn],
    })];
    if (this.guardrail) {
      statements.push(new iam.PolicyStatement({
        actions: ['bedrock:ApplyGuardrail'],
        resources: [Stack.of(this).formatArn({
          service: 'bedrock',
          resource: 'guardrail',
          resourceName: this.guardrail.guardrailId,
        })],
      }));
    }
    return statements;
  }

  /**
   * Asset of the retrieval tool.
   */
  public retrievalToolAsset(): s3_assets.Asset | undefined {
    if (!this.toolAsset) {
      this.toolAsset = new s3_assets.Asset(this, 'RetrievalTool', {
        path: resourcePath('knowledge-base', 'retrieval-tool', 'knowledge_base_retrieval.py'),
      });
    }
    return this.toolAsset;
  }

  private createKnowledgeBase(props: BedrockKnowledgeBaseProps, create: CreateKnowledgeBaseConfiguration): bedrock.CfnKnowledgeBase {
    const stack = Stack.of(this);
    const dimensions = props.vectorStore?.dimensions ?? DEFAULT_DIMENSIONS;
    const embeddingModelArn = stack.formatArn({
      service: 'bedrock',
      account: '',
      resource: 'foundation-model',
      resourceName: create.embeddingModelId ?? DEFAULT_EMBEDDING_MODEL_ID,
    });
    const dataSourceBucketArn = stack.formatArn({
      service: 's3',
      region: '',
      account: '',
      resource: create.dataSourceBucketName,
    });

    const vectorBucketArn = props.vectorStore?.vectorBucketArn
      ?? new s3vectors.CfnVectorBucket(this, 'VectorBucket').attrVectorBucketArn;
    const index = new s3vectors.CfnIndex(this, 'VectorIndex', {
      vectorBucketArn,
      indexName: props.vectorStore?.indexName
        ?? Names.uniqueResourceName(this, { maxLength: 63, separator: '-' }).toLowerCase(),
      dataType: 'float32',
      dimension: dimensions,
      distanceMetric: 'cosine',
      // Bedrock keeps the chunk text and its own metadata in these keys, too large to filter on.
      metadataConfiguration: { nonFilterableMetadataKeys: ['AMAZON_BEDROCK_TEXT', 'AMAZON_BEDROCK_METADATA'] },
    });

    const role = new iam.Role(this, 'ServiceRole', {
      assumedBy: new iam.ServicePrincipal('bedrock.amazonaws.com'),
      inlinePolicies: {
        KnowledgeBase: new iam.PolicyDocument({
          statements: [
            new iam.PolicyStatement({
              actions: ['s3:ListBucket'],
              resources: [dataSourceBucketArn],
            }),
            new iam.PolicyStatement({
              actions: ['s3:GetObject'],
              resources: [`${dataSourceBucketArn}/${create.dataSourcePrefix ?? ''}*`],
            }),
            new iam.PolicyStatement({
              actions: ['bedrock:InvokeModel'],
              resources: [embeddingModelArn],
            }),
            new iam.PolicyStatement({
              actions: [
                's3vectors:GetIndex',
                's3vectors:QueryVectors',
                's3vectors:PutVectors',
                's3vectors:GetVectors',
                's3vectors:ListVectors',
                's3vectors:DeleteVectors',
              ],
              resources: [index.attrIndexArn],
            }),
          ],
        }),
      },
    });

    const knowledgeBase = new bedrock.CfnKnowledgeBase(this, 'KnowledgeBase', {
      name: props.name,
      description: props.description,
      roleArn: role.roleArn,
      knowledgeBaseConfiguration: {
        type: 'VECTOR',
        vectorKnowledgeBaseConfiguration: {
          embeddingModelArn,
          embeddingModelConfiguration: {
            bedrockEmbeddingModelConfiguration: { dimensions, embeddingDataType: 'FLOAT32' },
          },
        },
      },
      storageConfiguration: {
        type: 'S3_VECTORS',
        s3VectorsConfiguration: { indexArn: index.attrIndexArn },
      },
    });

    new bedrock.CfnDataSource(this, 'DataSource', {
      knowledgeBaseId: knowledgeBase.attrKnowledgeBaseId,
      name: `${props.name}-s3`,
      dataSourceConfiguration: {
        type: 'S3',
        s3Configuration: {
          bucketArn: dataSourceBucketArn,
          ...(create.dataSourcePrefix && { inclusionPrefixes: [create.dataSourcePrefix] }),
        },
      },
      vectorIngestionConfiguration: { chunkingConfiguration: chunkingConfiguration(create) },
    });

    return knowledgeBase;
  }
}

function chunkingConfiguration(create: CreateKnowledgeBaseConfiguration): bedrock.CfnDataSource.ChunkingConfigurationProperty {
  const strategy = (create.chunkingStrategy ?? DEFAULT_CHUNKING_STRATEGY).toUpperCase();
  const maxTokens = create.maxTokens ?? DEFAULT_MAX_TOKENS;
  switch (strategy) {
    case 'FIXED_SIZE':
      return {
        chunkingStrategy: strategy,
        fixedSizeChunkingConfiguration: {
          maxTokens,
          overlapPercentage: create.overlapTokens === undefined
            ? DEFAULT_OVERLAP_PERCENTAGE
            : Math.min(99, Math.max(1, Math.round(create.overlapTokens / maxTokens * 100))),
        },
      };
    case 'HIERARCHICAL':
      return {
        chunkingStrategy: strategy,
        hierarchicalChunkingConfiguration: {
          levelConfigurations: [{ maxTokens: 1500 }, { maxTokens }],
          overlapTokens: create.overlapTokens ?? 60,
        },
      };
    case 'SEMANTIC':
      return {
        chunkingStrategy: strategy,
        semanticChunkingConfiguration: { maxTokens, bufferSize: 0, breakpointPercentileThreshold: 95 },
      };
    case 'NONE':
      return { chunkingStrategy: strategy };
    default:
      throw new Error(`Unknown chunking strategy ${create.chunkingStrategy}: use FIXED_SIZE, HIERARCHICAL, SEMANTIC or NONE`);
  }
}
