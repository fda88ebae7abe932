import { Duration, RemovalPolicy } from 'aws-cdk-lib';
import * as kms from 'aws-cdk-lib/aws-kms';
import * as lambda from 'aws-cdk-lib/aws-lambda';
import * as s3 from 'aws-cdk-lib/aws-s3';
import { Construct } from 'constructs';

/**
 * Store of the agent's sessions.
 * @deprecated kept for compatibility
 */
export interface ISessionStore {
  /**
   * Bucket holding the sessions.
   * @deprecated kept for compatibility
   */
  readonly sessionBucket?: s3.IBucket;

  /**
   * Lets the function read and write the sessions.
   * @deprecated kept for compatibility
   */
  grantReadWrite(lambdaFunction: lambda.IFunction): void;
}

/**
 * Configuration props for S3SessionManager.
 * @deprecated kept for compatibility
 */
export interface S3SessionManagerProps {
  /**
   * Bucket where sessions are stored.
   * @default - a new encrypted bucket
   * @deprecated kept for compatibility
   */
  readonly bucket?: s3.IBucket;

  /**
   * KMS key for session data.
   * @default - S3 managed encryption
   * @deprecated kept for compatibility
   */
  readonly encryptionKey?: kms.IKey;

  /**
   * Removal policy of the bucket.
   * @default RemovalPolicy.RETAIN
   * @deprecated kept for compatibility
   */
  readonly removalPolicy?: RemovalPolicy;

  /**
   * Time to live of the messages of a session.
   * @default Duration.days(7)
   * @deprecated kept for compatibility
   */
  readonly sessionTTL?: Duration;
}

/**
 * Keeps sessions in S3 (Strands' S3SessionManager in the agent runtime).
 * @deprecated kept for compatibility
 */
export class S3SessionManager implements ISessionStore {
  /**
   * @deprecated kept for compatibility
   */
  public readonly bucket: s3.IBucket;

  /**
   * @deprecated kept for compatibility
   */
  public readonly sessionTTL: Duration;

  /**
   * @deprecated kept for compatibility
   */
  public readonly sessionBucket?: s3.IBucket;

  private readonly encryptionKey?: kms.IKey;

  /**
   * @deprecated kept for compatibility
   */
  constructor(scope: Construct, id: string, props?: S3SessionManagerProps) {
    this.sessionTTL = props?.sessionTTL ?? Duration.days(7);
    this.encryptionKey = props?.encryptionKey;
    this.bucket = props?.bucket ?? new s3.Bucket(scope, id, {
      encryption: this.encryptionKey ? s3.BucketEncryption.KMS : s3.BucketEncryption.S3_MANAGED,
      encryptionKey: this.encryptionKey,
      enforceSSL: true,
      blockPublicAccess: s3.BlockPublicAccess.BLOCK_ALL,
      removalPolicy: props?.removalPolicy ?? RemovalPolicy.RETAIN,
      lifecycleRules: [{
        // S3 expires objects in whole days.
        expiration: Duration.days(Math.max(1, Math.ceil(this.sessionTTL.toHours({ integral: false }) / 24))),
      }],
    });
    this.sessionBucket = this.bucket;
  }

  /**
   * @deprecated kept for compatibility
   */
  public grantReadWrite(lambdaFunction: lambda.IFunction): void {
    this.bucket.grantReadWrite(lambdaFunction);
    this.encryptionKey?.grantEncryptDecrypt(lambdaFunction);
  }
}
