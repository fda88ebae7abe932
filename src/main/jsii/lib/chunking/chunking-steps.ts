// Module-internal: builds the chunked branch of a document processing workflow. Not exported from
// the package entry; BedrockDocumentProcessing uses it when enableChunking is on.
import { Duration } from 'aws-cdk-lib';
import * as iam from 'aws-cdk-lib/aws-iam';
import * as lambda from 'aws-cdk-lib/aws-lambda';
import * as sfn from 'aws-cdk-lib/aws-stepfunctions';
import * as tasks from 'aws-cdk-lib/aws-stepfunctions-tasks';
import { Construct } from 'constructs';
import { ChunkingConfig } from './chunking-config';
import { pythonCode, PYTHON_RUNTIME } from '../utilities/lambda-code';

/** Prefix, in the source document's bucket, of the chunks' own PDF objects. */
export const CHUNKS_PREFIX = 'chunks/';

/** Chunks processed at once when ChunkingConfig.maxConcurrency is unset. */
export const DEFAULT_MAX_CONCURRENCY = 10;

/** Successful chunks needed when ChunkingConfig.minSuccessThreshold is unset. */
export const DEFAULT_MIN_SUCCESS_THRESHOLD = 1;

export interface ChunkingStepsProps {
  /** The user's chunking configuration; its defaults are applied by the chunking Lambda. */
  readonly config?: ChunkingConfig;
  /** Prompt with which aggregation synthesizes the chunks' processed outputs. */
  readonly aggregationPrompt: string;
  /** Model id of the processing model, which aggregation calls. */
  readonly aggregationModelId: string;
  /** Makes the role of each function (logs, network, encryption as the pipeline wants). */
  readonly createRole: (id: string) => iam.Role;
  /** Statements giving read and write access to the documents' bucket. */
  readonly bucketPolicies: iam.PolicyStatement[];
  /** Statement allowing the processing model to be invoked. */
  readonly modelPolicy: iam.PolicyStatement;
  /** Common function props (network placement, environment encryption). */
  readonly functionProps?: Partial<lambda.FunctionProps>;
  /** Timeout of each function. */
  readonly timeout: Duration;
}

/** What the chunked branch joins: the standard flow and the document's outcome. */
export interface ChunkedWorkflowProps {
  /** Classification of one chunk: its input is the chunk as a document, its result goes to $.classificationResult. */
  readonly classifyChunk: sfn.TaskStateBase;
  /** Processing of one chunk: its result goes to $.processingResult. */
  readonly processChunk: sfn.TaskStateBase;
  /** The standard flow, for a document that needs no chunking. */
  readonly standardFlow: sfn.IChainable;
  /** Records the aggregated result and sends the document down the success chain. */
  readonly onSuccess: sfn.IChainable;
  /** Records the error (at $.error) and sends the document down the failed chain. */
  readonly onFailure: sfn.IChainable;
}

/**
 * The chunking, aggregation and cleanup functions and the states that join them: the chunking
 * step, a Choice on requiresChunking, a Map over the chunks, aggregation and cleanup.
 */
export class ChunkingSteps extends Construct {
  public readonly chunkingFunction: lambda.Function;
  public readonly aggregationFunction: lambda.Function;
  public readonly cleanupFunction: lambda.Function;
  /** The chunking step; its result (ChunkingResponse or NoChunkingResponse) goes to $.chunkingResult. */
  public readonly chunkingStep: tasks.LambdaInvoke;
  private readonly props: ChunkingStepsProps;

  constructor(scope: Construct, id: string, props: ChunkingStepsProps) {
    super(scope, id);
    this.props = props;
    // Java leaves unset fields out; a TypeScript caller may hand undefined, which is dropped here.
    const config = Object.fromEntries(Object.entries(props.config ?? {}).filter(([, v]) => v !== undefined));

    const chunkingRole = props.createRole('ChunkingRole');
    props.bucketPolicies.forEach((statement) => chunkingRole.addToPolicy(statement));
    this.chunkingFunction = new lambda.Function(this, 'ChunkingFunction', {
      ...props.functionProps,
      runtime: PYTHON_RUNTIME,
      handler: 'chunking_processor.handler',
      code: pythonCode('chunking', 'chunking'),
      role: chunkingRole,
      memorySize: 1024,
      timeout: props.timeout,
      environment: { ...props.functionProps?.environment, CHUNKS_PREFIX },
    });

    const aggregationRole = props.createRole('AggregationRole');
    aggregationRole.addToPolicy(props.modelPolicy);
    this.aggregationFunction = new lambda.Function(this, 'AggregationFunction', {
      ...props.functionProps,
      runtime: PYTHON_RUNTIME,
      handler: 'aggregation_processor.handler',
      code: pythonCode('chunking', 'aggregation'),
      role: aggregationRole,
      timeout: props.timeout,
      environment: {
        ...props.functionProps?.environment,
        MODEL_ID: props.aggregationModelId,
        AGGREGATION_PROMPT: props.aggregationPrompt,
      },
    });

    const cleanupRole = props.createRole('CleanupRole');
    props.bucketPolicies.forEach((statement) => cleanupRole.addToPolicy(statement));
    this.cleanupFunction = new lambda.Function(this, 'CleanupFunction', {
      ...props.functionProps,
      runtime: PYTHON_RUNTIME,
      handler: 'cleanup_processor.handler',
      code: pythonCode('chunking', 'cleanup'),
      role: cleanupRole,
      timeout: props.timeout,
    });

    this.chunkingStep = new tasks.LambdaInvoke(this, 'ChunkDocument', {
      lambdaFunction: this.chunkingFunction,
      payload: sfn.TaskInput.fromObject({
        'documentId.$': '$.documentId',
        'contentType.$': '$.contentType',
        'content.$': '$.content',
        'config': config,
      }),
      payloadResponseOnly: true,
      resultPath: '$.chunkingResult',
    });
  }

  /**
   * The chunking step followed by the Choice: no chunking goes on through the standard flow;
   * otherwise the Map over the chunks, aggregation and cleanup, then the document's outcome.
   */
  public createWorkflow(workflow: ChunkedWorkflowProps): sfn.IChainable {
    const config = this.props.config ?? {};
    const maxConcurrency = config.processingMode === 'sequential'
      ? 1 : config.maxConcurrency ?? DEFAULT_MAX_CONCURRENCY;

    const chunkFailed = new sfn.Pass(this, 'ChunkFailed', {
      parameters: {
        'chunkId.$': '$.chunk.chunkId',
        'chunkIndex.$': '$.chunk.chunkIndex',
        'error.$': 'States.JsonToString($.chunkError)',
      },
    });
    const chunkResult = new sfn.Pass(this, 'ChunkResult', {
      parameters: {
        'chunkId.$': '$.chunk.chunkId',
        'chunkIndex.$': '$.chunk.chunkIndex',
        'classificationResult.$': '$.classificationResult',
        'processingResult.$': '$.processingResult',
      },
    });
    workflow.classifyChunk.addCatch(chunkFailed, { resultPath: '$.chunkError' });
    workflow.processChunk.addCatch(chunkFailed, { resultPath: '$.chunkError' });

    const processChunks = new sfn.Map(this, 'ProcessChunks', {
      itemsPath: '$.chunkingResult.chunks',
      maxConcurrency,
      itemSelector: {
        'documentId.$': '$.documentId',
        'contentType': 'application/pdf',
        'content': {
          'bucket.$': '$$.Map.Item.Value.bucket',
          'key.$': '$$.Map.Item.Value.key',
        },
        'chunk.$': '$$.Map.Item.Value',
      },
      resultPath: '$.chunkResults',
    });
    processChunks.itemProcessor(workflow.classifyChunk.next(workflow.processChunk).next(chunkResult));

    const aggregate = new tasks.LambdaInvoke(this, 'AggregateChunks', {
      lambdaFunction: this.aggregationFunction,
      payload: sfn.TaskInput.fromObject({
        'documentId.$': '$.documentId',
        'chunkResults.$': '$.chunkResults',
        'aggregationStrategy': config.aggregationStrategy ?? 'majority-vote',
        'minSuccessThreshold': config.minSuccessThreshold ?? DEFAULT_MIN_SUCCESS_THRESHOLD,
      }),
      payloadResponseOnly: true,
      resultPath: '$.aggregatedResult',
    });

    const cleanupPayload = sfn.TaskInput.fromObject({
      'documentId.$': '$.documentId',
      'chunks.$': '$.chunkingResult.chunks',
    });
    const cleanup = new tasks.LambdaInvoke(this, 'CleanupChunks', {
      lambdaFunction: this.cleanupFunction,
      payload: cleanupPayload,
      payloadResponseOnly: true,
      resultPath: '$.cleanupResult',
    });
    const cleanupAfterFailure = new tasks.LambdaInvoke(this, 'CleanupChunksAfterFailure', {
      lambdaFunction: this.cleanupFunction,
      payload: cleanupPayload,
      payloadResponseOnly: true,
      resultPath: '$.cleanupResult',
    });
    cleanupAfterFailure.next(workflow.onFailure);

    processChunks.addCatch(cleanupAfterFailure, { resultPath: '$.error' });
    aggregate.addCatch(cleanupAfterFailure, { resultPath: '$.error' });
    this.chunkingStep.addCatch(workflow.onFailure, { resultPath: '$.error' });

    const chunked = processChunks.next(aggregate).next(cleanup).next(workflow.onSuccess);
    return this.chunkingStep.next(new sfn.Choice(this, 'RequiresChunking')
      .when(sfn.Condition.booleanEquals('$.chunkingResult.requiresChunking', true), chunked)
      .otherwise(workflow.standardFlow));
  }
}
