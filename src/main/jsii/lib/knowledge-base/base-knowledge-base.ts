import * as iam from 'aws-cdk-lib/aws-iam';
import * as lambda from 'aws-cdk-lib/aws-lambda';
import * as s3_assets from 'aws-cdk-lib/aws-s3-assets';
import { Construct } from 'constructs';
import {
  AclConfiguration,
  IKnowledgeBase,
  KnowledgeBaseRuntimeConfig,
  RetrievalConfiguration,
} from './knowledge-base-interface';

/**
 * Properties shared by every knowledge base.
 */
export interface BaseKnowledgeBaseProps {
  /**
   * Human-friendly name of the knowledge base.
   */
  readonly name: string;
  /**
   * Description of the knowledge base, which the model reads to decide when to retrieve from it.
   */
  readonly description: string;
  /**
   * Custom ACL profile for the knowledge base.
   * @default - no access control
   */
  readonly acl?: AclConfiguration;
  /**
   * Custom retrieval configuration.
   * @default - the knowledge base's own retrieval defaults
   */
  readonly retrieval?: RetrievalConfiguration;
}

/**
 * Base class of the knowledge bases an agent can retrieve from.
 *
 * A subclass exports its runtime configuration and the IAM statements that retrieval needs; it may
 * also give a retrieval tool asset and its layers, which are undefined here.
 */
export abstract class BaseKnowledgeBase extends Construct implements IKnowledgeBase {
  /**
   * Human-friendly name of the knowledge base.
   */
  public readonly name: string;
  /**
   * Description of the knowledge base, which the model reads to decide when to retrieve.
   */
  public readonly description: string;

  protected constructor(scope: Construct, id: string, props: BaseKnowledgeBaseProps) {
    super(scope, id);
    this.name = props.name;
    this.description = props.description;
  }

  /**
   * Export knowledge base configuration for the agent runtime.
   */
  public abstract exportConfiguration(): KnowledgeBaseRuntimeConfig;

  /**
   * IAM statements that retrieval from this knowledge base needs.
   */
  public abstract generateIamPermissions(): iam.PolicyStatement[];

  /**
   * Asset of the retrieval tool; undefined unless a subclass gives one.
   */
  public retrievalToolAsset(): s3_assets.Asset | undefined {
    return undefined;
  }

  /**
   * Layers the retrieval tool needs; undefined unless a subclass gives them.
   */
  public retrievalToolLayers(): lambda.LayerVersion[] | undefined {
    return undefined;
  }
}
