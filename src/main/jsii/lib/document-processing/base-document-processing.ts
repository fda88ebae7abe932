import { Duration, PropertyInjectors, RemovalPolicy } from 'aws-cdk-lib';
import * as cloudwatch from 'aws-cdk-lib/aws-cloudwatch';
import * as dynamodb from 'aws-cdk-lib/aws-dynamodb';
import * as kms from 'aws-cdk-lib/aws-kms';
import * as sfn from 'aws-cdk-lib/aws-stepfunctions';
import * as tasks from 'aws-cdk-lib/aws-stepfunctions-tasks';
import { Construct } from 'constructs';
import { IAdapter } from './adapter';
import { EventbridgeBroker } from './eventbridge-broker';
import { resourceRemovalPolicy } from './internal';
import { QueuedS3Adapter } from './queued-s3-adapter';
import { Network } from '../utilities/network';
import {
  DefaultDocumentProcessingConfig,
  DefaultObservabilityConfig,
  IObservable,
  LambdaObservabilityPropertyInjector,
  LogGroupDataProtectionProps,
  LogGroupDataProtectionUtils,
  ObservableProps,
  StateMachineObservabilityPropertyInjector,
} from '../utilities/observability';

/**
 * Properties shared by every document processing workflow.
 */
export interface BaseDocumentProcessingProps extends ObservableProps {
  /**
   * DynamoDB table that tracks each document.
   * @default a new table keyed by documentId, encrypted with the encryption key
   */
  readonly documentProcessingTable?: dynamodb.Table;
  /**
   * Enable logging, tracing and metrics for the workflow.
   * @default true
   */
  readonly enableObservability?: boolean;
  /**
   * KMS key for the resources: the table and the state machine's data.
   * @default a new key with rotation
   */
  readonly encryptionKey?: kms.Key;
  /**
   * Broker to which each document's final status is published.
   * @default no events are published
   */
  readonly eventbridgeBroker?: EventbridgeBroker;
  /**
   * Adapter through which documents enter the workflow.
   * @default new QueuedS3Adapter()
   */
  readonly ingressAdapter?: IAdapter;
  /**
   * Network in which the functions run, in its application subnets.
   * @default the functions run outside a VPC
   */
  readonly network?: Network;
  /**
   * Removal policy of the resources.
   * @default RemovalPolicy.SNAPSHOT where supported, else RETAIN
   */
  readonly removalPolicy?: RemovalPolicy;
  /**
   * Timeout of the state machine.
   * @default Duration.minutes(30)
   */
  readonly workflowTimeout?: Duration;
}

/**
 * Abstract base class for intelligent document processing workflows.
 *
 * The constructor creates the table, the key and the adapter's resources, but not the workflow: a
 * subclass calls `handleStateMachineCreation(id)` once its own construction is done, which builds
 * the state machine from `createProcessingWorkflow()`.
 *
 * The execution input is `{ documentId, contentType, content: { bucket, key } }`. The steps put
 * their results at `$.classificationResult`, `$.processingResult`, `$.enrichedResult` and
 * `$.postProcessingResult`; each result and the document's status are written to the table item
 * keyed by `documentId` (attributes `workflowStatus`, the results as JSON strings, `error`).
 */
export abstract class BaseDocumentProcessing extends Construct implements IObservable {
  /**
   * DynamoDB table for tracking document processing status.
   */
  public readonly documentProcessingTable: dynamodb.Table;
  /** The KMS key of the table and the state machine. */
  public readonly encryptionKey: kms.Key;
  /** The adapter through which documents enter the workflow. */
  public readonly ingressAdapter: IAdapter;
  /** Log group data protection configuration. */
  public readonly logGroupDataProtection: LogGroupDataProtectionProps;
  /** Default namespace for emitted metrics. */
  public readonly metricNamespace: string;
  /** Service name to associate with metrics. */
  public readonly metricServiceName: string;

  private readonly baseProps: BaseDocumentProcessingProps;
  private workflowStateMachine?: sfn.StateMachine;

  /**
   * @param scope the Construct scope this construct belongs to
   * @param id the ID of this construct relative to scope
   * @param props configuration properties
   */
  constructor(scope: Construct, id: string, props: BaseDocumentProcessingProps) {
    super(scope, id);
    this.baseProps = props;
    const removalPolicy = resourceRemovalPolicy(props.removalPolicy);
    const observability = props.enableObservability ?? true;

    this.metricNamespace = props.metricNamespace ?? DefaultObservabilityConfig.DEFAULT_METRIC_NAMESPACE;
    this.metricServiceName = props.metricServiceName ?? DefaultDocumentProcessingConfig.DEFAULT_OBSERVABILITY_METRIC_SVC_NAME;
    this.logGroupDataProtection = observability
      ? LogGroupDataProtectionUtils.handleDefault(this, props.logGroupDataProtection, removalPolicy)
      : props.logGroupDataProtection ?? {};
    if (observability) {
      PropertyInjectors.of(this).add(
        new LambdaObservabilityPropertyInjector(this.logGroupDataProtection),
        new StateMachineObservabilityPropertyInjector(this.logGroupDataProtection),
      );
    }

    this.encryptionKey = props.encryptionKey ?? new kms.Key(this, 'EncryptionKey', {
      description: 'Encrypts the document processing table and state machine',
      enableKeyRotation: true,
      removalPolicy,
    });
    this.documentProcessingTable = props.documentProcessingTable ?? new dynamodb.Table(this, 'DocumentProcessingTable', {
      partitionKey: { name: 'documentId', type: dynamodb.AttributeType.STRING },
      billingMode: dynamodb.BillingMode.PAY_PER_REQUEST,
      encryption: dynamodb.TableEncryption.CUSTOMER_MANAGED,
      encryptionKey: this.encryptionKey,
      pointInTimeRecoverySpecification: { pointInTimeRecoveryEnabled: true },
      removalPolicy,
    });

    this.ingressAdapter = props.ingressAdapter ?? new QueuedS3Adapter();
    this.ingressAdapter.init(this, this.adapterProps());
  }

  /**
   * Returns a list of IMetric objects for monitoring the construct: the state machine's
   * executions started, succeeded, failed and timed out, and their duration. Empty until the state
   * machine is created.
   */
  public metrics(): cloudwatch.IMetric[] {
    const stateMachine = this.workflowStateMachine;
    if (!stateMachine) {
      return [];
    }
    return [
      stateMachine.metricStarted(),
      stateMachine.metricSucceeded(),
      stateMachine.metricFailed(),
      stateMachine.metricTimedOut(),
      stateMachine.metricTime(),
    ];
  }

  /**
   * Creates the classification step for document categorization. Its result must be at
   * `$.classificationResult`.
   */
  protected abstract classificationStep(): sfn.State | sfn.Chain;

  /**
   * Creates the main processing step(s). Its result must be at `$.processingResult`.
   */
  protected abstract processingStep(): sfn.State | sfn.Chain;

  /**
   * Creates an optional preprocessing step, run before classification.
   * @returns the step, or undefined if no preprocessing is needed
   */
  protected abstract preprocessingStep(): sfn.State | sfn.Chain | undefined;

  /**
   * Creates the optional enrichment step, run after processing. Its result must be at
   * `$.enrichedResult`.
   */
  protected abstract enrichmentStep(): sfn.State | sfn.Chain | undefined;

  /**
   * Creates the optional post-processing step, run last. Its result must be at
   * `$.postProcessingResult`.
   */
  protected abstract postProcessingStep(): sfn.State | sfn.Chain | undefined;

  /**
   * Creates the processing workflow for document analysis.
   */
  protected abstract createProcessingWorkflow(): sfn.IChainable;

  /**
   * Default metadata for DynamoDB tracking: attributes written to the document's item after the
   * preprocessing step (or when the document is recorded, without one).
   *
   * @returns A dictionary of metadata key-value pairs to add to the DynamoDB tracking table.
   */
  protected preprocessingMetadata(): Record<string, tasks.DynamoAttributeValue> {
    return {};
  }

  /**
   * Creates a standard processing workflow for document analysis.
   *
   * The document is recorded in the table, then preprocessingStep() (if any),
   * classificationStep(), processingStep(), enrichmentStep() (if any) and postProcessingStep()
   * (if any) run in this order, each followed by writing its result and status to the table. Any
   * failure is caught, recorded in the table (status FAILED) and sent down the adapter's failed
   * chain; success is recorded (status COMPLETED) and sent down its success chain. With an
   * eventbridgeBroker the final status is published to its bus.
   *
   * @param idPrefix (optional) A prefix to add to the id of Step functions when they are created.
   */
  protected createStandardProcessingWorkflow(idPrefix?: string): sfn.IChainable {
    const prefix = idPrefix ?? '';
    const preprocessing = this.preprocessingStep();
    const metadata = this.preprocessingMetadata();

    let steps: sfn.Chain | undefined;
    const add = (state: sfn.IChainable) => {
      steps = steps ? steps.next(state) : sfn.Chain.start(state);
    };
    if (preprocessing) {
      add(preprocessing);
      add(this._recordStep(prefix, 'Preprocessing', 'PREPROCESSED', undefined, metadata));
    }
    add(this._classificationAndProcessing(prefix));
    const enrichment = this.enrichmentStep();
    if (enrichment) {
      add(enrichment);
      add(this._recordStep(prefix, 'Enrichment', 'ENRICHED', 'enrichedResult'));
    }
    const postProcessing = this.postProcessingStep();
    if (postProcessing) {
      add(postProcessing);
      add(this._recordStep(prefix, 'PostProcessing', 'POST_PROCESSED', 'postProcessingResult'));
    }

    const processDocument = new sfn.Parallel(this, `${prefix}ProcessDocument`, { outputPath: '$[0]' });
    processDocument.branch(steps!);
    processDocument.addCatch(this.outcome(idPrefix, 'FAILED'), { resultPath: '$.error' });
    return sfn.Chain.start(this.recordStart(prefix, preprocessing ? {} : metadata))
      .next(processDocument)
      .next(this.outcome(idPrefix, 'COMPLETED'));
  }

  /**
   * Create the state machine for intelligent document processing: from createProcessingWorkflow(),
   * encrypted with the encryption key, with the workflow timeout; then the adapter's ingress
   * trigger.
   *
   * @param stateMachineId A CDK construct id, provided as string to be used by as the
   * name of the state machine resource.
   */
  protected handleStateMachineCreation(stateMachineId: string): sfn.StateMachine {
    const stateMachine = new sfn.StateMachine(this, stateMachineId, {
      definitionBody: sfn.DefinitionBody.fromChainable(this.createProcessingWorkflow()),
      timeout: this.baseProps.workflowTimeout ?? Duration.minutes(30),
      encryptionConfiguration: new sfn.CustomerManagedEncryptionConfiguration(this.encryptionKey),
    });
    this.encryptionKey.grantEncryptDecrypt(stateMachine);
    this.workflowStateMachine = stateMachine;
    this.ingressAdapter.createIngressTrigger(this, stateMachine, this.adapterProps());
    return stateMachine;
  }

  /**
   * Classification, then processing, each followed by recording its result. The chunked branch
   * of a subclass takes this place.
   * @internal
   */
  protected _classificationAndProcessing(prefix: string): sfn.Chain {
    return sfn.Chain.start(this.classificationStep())
      .next(this._recordStep(prefix, 'Classification', 'CLASSIFIED', 'classificationResult'))
      .next(this.processingStep())
      .next(this._recordStep(prefix, 'Processing', 'PROCESSED', 'processingResult'));
  }

  /** The props handed to the adapter, with the encryption key that is actually used. */
  private adapterProps(): BaseDocumentProcessingProps {
    return { ...this.baseProps, encryptionKey: this.encryptionKey };
  }

  private recordStart(prefix: string, metadata: Record<string, tasks.DynamoAttributeValue>): tasks.DynamoPutItem {
    return new tasks.DynamoPutItem(this, `${prefix}RecordDocument`, {
      table: this.documentProcessingTable,
      item: {
        ...metadata,
        documentId: tasks.DynamoAttributeValue.fromString(sfn.JsonPath.stringAt('$.documentId')),
        contentType: tasks.DynamoAttributeValue.fromString(sfn.JsonPath.stringAt('$.contentType')),
        documentBucket: tasks.DynamoAttributeValue.fromString(sfn.JsonPath.stringAt('$.content.bucket')),
        documentKey: tasks.DynamoAttributeValue.fromString(sfn.JsonPath.stringAt('$.content.key')),
        executionArn: tasks.DynamoAttributeValue.fromString(sfn.JsonPath.stringAt('$$.Execution.Id')),
        startedAt: tasks.DynamoAttributeValue.fromString(sfn.JsonPath.stringAt('$$.State.EnteredTime')),
        workflowStatus: tasks.DynamoAttributeValue.fromString('IN_PROGRESS'),
      },
      resultPath: sfn.JsonPath.DISCARD,
    });
  }

  /**
   * Writes a step's status, and the state's values at the given paths, to the document's item.
   * @internal
   */
  protected _recordStep(prefix: string, name: string, status: string, resultKey?: string,
    metadata: Record<string, tasks.DynamoAttributeValue> = {}, extra: Record<string, string> = {}): tasks.DynamoUpdateItem {
    const names: Record<string, string> = { '#status': 'workflowStatus', '#updatedAt': 'updatedAt' };
    const values: Record<string, tasks.DynamoAttributeValue> = {
      ':status': tasks.DynamoAttributeValue.fromString(status),
      ':updatedAt': tasks.DynamoAttributeValue.fromString(sfn.JsonPath.stringAt('$$.State.EnteredTime')),
    };
    const assignments = ['#status = :status', '#updatedAt = :updatedAt'];
    const jsonAttributes: Record<string, string> = { ...(resultKey ? { [resultKey]: `$.${resultKey}` } : {}), ...extra };
    Object.entries(jsonAttributes).forEach(([attribute, path], i) => {
      names[`#r${i}`] = attribute;
      values[`:r${i}`] = tasks.DynamoAttributeValue.fromString(sfn.JsonPath.jsonToString(sfn.JsonPath.objectAt(path)));
      assignments.push(`#r${i} = :r${i}`);
    });
    Object.entries(metadata).forEach(([attribute, value], i) => {
      names[`#m${i}`] = attribute;
      values[`:m${i}`] = value;
      assignments.push(`#m${i} = :m${i}`);
    });
    return new tasks.DynamoUpdateItem(this, `${prefix}Record${name}`, {
      table: this.documentProcessingTable,
      key: { documentId: tasks.DynamoAttributeValue.fromString(sfn.JsonPath.stringAt('$.documentId')) },
      updateExpression: `SET ${assignments.join(', ')}`,
      expressionAttributeNames: names,
      expressionAttributeValues: values,
      resultPath: sfn.JsonPath.DISCARD,
    });
  }

  /** Records the final status, publishes it to the broker (if any) and runs the adapter's chain. */
  private outcome(idPrefix: string | undefined, status: 'COMPLETED' | 'FAILED'): sfn.Chain {
    const prefix = idPrefix ?? '';
    const failed = status === 'FAILED';
    const name = failed ? 'Failure' : 'Success';
    let chain = sfn.Chain.start(this._recordStep(prefix, name, status, undefined, {}, failed ? { error: '$.error' } : {}));
    const broker = this.baseProps.eventbridgeBroker;
    if (broker) {
      chain = chain.next(new tasks.EventBridgePutEvents(this, `${prefix}Publish${name}`, {
        entries: [{
          eventBus: broker.eventbus,
          source: broker._eventSource,
          detailType: 'Document Processing Status',
          detail: sfn.TaskInput.fromObject({
            documentId: sfn.JsonPath.stringAt('$.documentId'),
            status,
            ...(failed
              ? { error: sfn.JsonPath.objectAt('$.error') }
              : { classification: sfn.JsonPath.objectAt('$.classificationResult') }),
          }),
        }],
        resultPath: sfn.JsonPath.DISCARD,
      }));
    }
    return chain.next(failed
      ? this.ingressAdapter.createFailedChain(this, idPrefix)
      : this.ingressAdapter.createSuccessChain(this, idPrefix));
  }
}
