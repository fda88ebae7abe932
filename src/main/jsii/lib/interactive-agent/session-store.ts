import { Duration, RemovalPolicy } from 'aws-cdk-lib';
import * as kms from 'aws-cdk-lib/aws-kms';
import * as lambda from 'aws-cdk-lib/aws-lambda';
import * as s3 from 'aws-cdk-lib/aws-s3';
import { Construct } from 'constructs';

/**
 * Store of the agent's sessions.
 * @deprecated
 */
export interface ISessionStore {
  /**
   * Bucket holding the sessions.
   * @deprecated
   */
  readonly sessionBucket?: s3.IBucket;

  /**
   * Lets the function read and write the sessions.
   * @deprecated
   */
  grantReadWrite(lambdaFunction: lambda.IFunction): void;
}

/**
 * Configuration props for S3SessionManager.
 * @deprecated
 */
export interface S3SessionManagerProps {
  /**
   * Bucket where sessions are stored.
   * @default - a new encrypted bucket
   * @deprecated
   */
  readonly bucket?: s3.IBucket;

  /**
   * KMS key for session data.
   * @default - S3 managed encryption
   * @deprecated
   */
  readonly encryptionKey?: kms.IKey;

  /**
   * Removal policy of the bucket.
   * @default RemovalPolicy.RETAIN
   * @deprecated
   */
  readonly removalPolicy?: RemovalPolicy;

  /**
   * Time to live of the messages of a session.
   * @default Duration.days(7)
   * @deprecated
   */
  readonly sessionTTL?: Duration;
}

/**
 * Keeps sessions in S3 (Strands' S3SessionManager in the agent runtime).
 * @deprecated
 */
export class S3SessionManager implements ISessionStore {
  /**
   * @deprecated
   */
  public readonly bucket: s3.IBucket;

  /**
   * @deprecated
   */
  public readonly sessionTTL: Duration;

  /**
   * @deprecated
   */
  public readonly sessionBucket?: s3.IBucket;

  private readonly encryptionKey?: kms.IKey;

  /**
   * @deprecated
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
   * @deprecated
   */
  public grantReadWrite(lambdaFunction: lambda.IFunction): void {
    this.bucket.grantReadWrite(lambdaFunction);
    this.encryptionKey?.grantEncryptDecrypt(lambdaFunction);
  }
}
