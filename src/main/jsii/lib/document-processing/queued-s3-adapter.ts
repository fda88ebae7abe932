import { Duration } from 'aws-cdk-lib';
import * as iam from 'aws-cdk-lib/aws-iam';
import * as lambda from 'aws-cdk-lib/aws-lambda';
import { SqsEventSource } from 'aws-cdk-lib/aws-lambda-event-sources';
import * as s3 from 'aws-cdk-lib/aws-s3';
import * as s3n from 'aws-cdk-lib/aws-s3-notifications';
import * as sqs from 'aws-cdk-lib/aws-sqs';
import * as sfn from 'aws-cdk-lib/aws-stepfunctions';
import * as tasks from 'aws-cdk-lib/aws-stepfunctions-tasks';
import { Construct } from 'constructs';
import { IAdapter } from './adapter';
import { BaseDocumentProcessingProps } from './base-document-processing';
import { networkPlacement, resourceRemovalPolicy } from './internal';
import { pythonCode, PYTHON_RUNTIME } from '../utilities/lambda-code';

/**
 * Props for QueuedS3Adapter.
 */
export interface QueuedS3AdapterProps {
  /**
   * Bucket, a new Bucket will be created otherwise.
   * @default a new S3-encrypted bucket that enforces SSL and blocks public access
   */
  readonly bucket?: s3.Bucket;
  /**
   * Number of times a message is received before it goes to the dead-letter queue.
   * @default 5
   */
  readonly dlqMaxReceiveCount?: number;
  /**
   * failed object prefix.
   * @default 'failed/'
   */
  readonly failedPrefix?: string;
  /**
   * processed object prefix.
   * @default 'processed/'
   */
  readonly processedPrefix?: string;
  /**
   * visibilityTimeout. Must not be shorter than the consumer function's timeout (30 seconds).
   * @default Duration.minutes(5)
   */
  readonly queueVisibilityTimeout?: Duration;
  /**
   * Raw object prefix: objects created under it are processed.
   * @default 'raw/'
   */
  readonly rawPrefix?: string;
}

/**
 * Queued S3 Adapter.
 *
 * Objects created under the raw prefix of the bucket are announced to an SQS queue (with a
 * dead-letter queue); a consumer function starts one execution per object. On success the object
 * is moved to the processed prefix, on failure to the failed prefix.
 */
export class QueuedS3Adapter implements IAdapter {
  private readonly adapterProps: QueuedS3AdapterProps;
  private scope?: Construct;
  private props?: BaseDocumentProcessingProps;
  private bucket?: s3.Bucket;
  private queue?: sqs.Queue;
  private deadLetterQueue?: sqs.Queue;
  private moveFunction?: lambda.Function;

  /**
   * @param adapterProps - {@link QueuedS3AdapterProps}.
   */
  constructor(adapterProps?: QueuedS3AdapterProps) {
    this.adapterProps = adapterProps ?? {};
  }

  /**
   * Creates the bucket (unless given), the queue, its dead-letter queue and the bucket's
   * notification of objects created under the raw prefix.
   * @param scope [disable-awslint:ref-via-interface].
   * @param props [disable-awslint:ref-via-interface].
   */
  public init(scope: Construct, props: BaseDocumentProcessingProps): void {
    const removalPolicy = resourceRemovalPolicy(props.removalPolicy);
    this.scope = scope;
    this.props = props;
    this.bucket = this.adapterProps.bucket ?? new s3.Bucket(scope, 'IngressBucket', {
      encryption: s3.BucketEncryption.S3_MANAGED,
      blockPublicAccess: s3.BlockPublicAccess.BLOCK_ALL,
      enforceSSL: true,
      removalPolicy,
    });
    this.deadLetterQueue = new sqs.Queue(scope, 'IngressDeadLetterQueue', {
      encryption: sqs.QueueEncryption.SQS_MANAGED,
      enforceSSL: true,
      retentionPeriod: Duration.days(14),
      removalPolicy,
    });
    this.queue = new sqs.Queue(scope, 'IngressQueue', {
      encryption: sqs.QueueEncryption.SQS_MANAGED,
      enforceSSL: true,
      visibilityTimeout: this.adapterProps.queueVisibilityTimeout ?? Duration.minutes(5),
      deadLetterQueue: { queue: this.deadLetterQueue, maxReceiveCount: this.adapterProps.dlqMaxReceiveCount ?? 5 },
      removalPolicy,
    });
    this.bucket.addEventNotification(s3.EventType.OBJECT_CREATED, new s3n.SqsDestination(this.queue), { prefix: this.rawPrefix() });
  }

  /**
   * Creates the consumer function that reads the queue and starts one execution per created object.
   * @param scope [disable-awslint:ref-via-interface].
   * @param stateMachine [disable-awslint:ref-via-interface].
   * @param props [disable-awslint:ref-via-interface].
   * @returns the bucket, queue, deadLetterQueue and consumerFunction
   */
  public createIngressTrigger(scope: Construct, stateMachine: sfn.StateMachine, props: BaseDocumentProcessingProps): Record<string, any> {
    const queue = this.requireInit().queue!;
    const consumer = new lambda.Function(scope, 'IngressConsumerFunction', {
      ...networkPlacement(props),
      runtime: PYTHON_RUNTIME,
      handler: 'docproc_sqs_consumer.handler',
      code: pythonCode('document-processing', 'sqs-consumer'),
      timeout: Duration.seconds(30),
      environment: { STATE_MACHINE_ARN: stateMachine.stateMachineArn },
    });
    consumer.addEventSource(new SqsEventSource(queue, { batchSize: 10, reportBatchItemFailures: true }));
    stateMachine.grantStartExecution(consumer);
    props.encryptionKey?.grant(consumer, 'kms:GenerateDataKey', 'kms:Decrypt');
    return {
      bucket: this.bucket,
      queue,
      deadLetterQueue: this.deadLetterQueue,
      consumerFunction: consumer,
    };
  }

  /**
   * Read access to the documents: s3:GetObject and the additional actions on every object of the
   * bucket; with narrowActions only the additional actions (or s3:GetObject when none are given),
   * and only on objects under the raw prefix. On a KMS-encrypted bucket, kms:Decrypt on its key, and
   * kms:GenerateDataKey too when the actions write (s3:PutObject).
   */
  public generateAdapterIAMPolicies(additionalIAMActions?: string[], narrowActions?: boolean): iam.PolicyStatement[] {
    const bucket = this.requireInit().bucket!;
    const additional = additionalIAMActions ?? [];
    const statements = [narrowActions
      ? new iam.PolicyStatement({
        actions: additional.length > 0 ? additional : ['s3:GetObject'],
        resources: [bucket.arnForObjects(`${this.rawPrefix()}*`)],
      })
      : new iam.PolicyStatement({
        actions: ['s3:GetObject', ...additional.filter((action) => action !== 's3:GetObject')],
        resources: [bucket.arnForObjects('*')],
      })];
    if (bucket.encryptionKey) {
      const keyActions = additional.includes('s3:PutObject') ? ['kms:Decrypt', 'kms:GenerateDataKey'] : ['kms:Decrypt'];
      statements.push(new iam.PolicyStatement({ actions: keyActions, resources: [bucket.encryptionKey.keyArn] }));
    }
    return statements;
  }

  /**
   * Moves the document to the failed prefix, then fails the execution.
   * @param scope [disable-awslint:ref-via-interface].
   * @param idPrefix [disable-awslint:ref-via-interface].
   */
  public createFailedChain(scope: Construct, idPrefix?: string): sfn.Chain {
    const prefix = idPrefix ?? '';
    return this.moveStep(scope, `${prefix}MoveToFailed`, this.adapterProps.failedPrefix ?? 'failed/', '$.failedLocation')
      .next(new sfn.Fail(scope, `${prefix}DocumentProcessingFailed`, {
        error: 'DocumentProcessingFailed',
        cause: 'Document processing failed; the document was moved to the failed prefix',
      }));
  }

  /**
   * Moves the document to the processed prefix.
   * @param scope [disable-awslint:ref-via-interface].
   * @param idPrefix [disable-awslint:ref-via-interface].
   */
  public createSuccessChain(scope: Construct, idPrefix?: string): sfn.Chain {
    const prefix = idPrefix ?? '';
    return sfn.Chain.start(this.moveStep(scope, `${prefix}MoveToProcessed`, this.adapterProps.processedPrefix ?? 'processed/', '$.processedLocation'));
  }

  private rawPrefix(): string {
    return this.adapterProps.rawPrefix ?? 'raw/';
  }

  private requireInit(): this {
    if (!this.bucket || !this.scope) {
      throw new Error('QueuedS3Adapter: init(scope, props) must be called first');
    }
    return this;
  }

  private moveStep(scope: Construct, id: string, destinationPrefix: string, resultPath: string): tasks.LambdaInvoke {
    return new tasks.LambdaInvoke(scope, id, {
      lambdaFunction: this.moveObjectFunction(),
      payload: sfn.TaskInput.fromObject({
        'bucket.$': '$.content.bucket',
        'key.$': '$.content.key',
        'rawPrefix': this.rawPrefix(),
        destinationPrefix,
      }),
      payloadResponseOnly: true,
      resultPath,
    });
  }

  private moveObjectFunction(): lambda.Function {
    this.requireInit();
    if (!this.moveFunction) {
      this.moveFunction = new lambda.Function(this.scope!, 'IngressMoveObjectFunction', {
        ...networkPlacement(this.props!),
        runtime: PYTHON_RUNTIME,
        handler: 'docproc_move_object.handler',
        code: pythonCode('document-processing', 'move-object'),
        timeout: Duration.minutes(1),
      });
      this.bucket!.grantReadWrite(this.moveFunction);
      this.bucket!.grantDelete(this.moveFunction);
    }
    return this.moveFunction;
  }
}
