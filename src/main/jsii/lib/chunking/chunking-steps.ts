// Module-internal: builds the chunked processing of a document workflow. Not exported from the
// package entry; BedrockDocumentProcessing uses it when enableChunking is on.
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
  /** The user's chunking configuration; the chunking Lambda applies its defaults. */
  readonly config?: ChunkingConfig;
  /** Prompt with which aggregation synthesizes the chunks' processed outputs. */
  readonly aggregationPrompt: string;
  /** Model id of the processing model, which aggregation calls. */
  readonly aggregationModelId: string;
  /**
   * Makes the role of a function: `invokesModel` for the aggregation function, which calls the
   * processing model; chunking and cleanup read and write the chunk objects.
   */
  readonly createRole: (id: string, invokesModel: boolean) => iam.Role;
  /** Common function props (network placement). */
  readonly functionProps?: Partial<lambda.FunctionProps>;
  /** Timeout of each function and task. */
  readonly timeout: Duration;
}

/** What the chunked branch is made of besides this construct's own states. */
export interface ChunkedBranchProps {
  /** Classification of one chunk, result at `$.classificationResult`. */
  readonly classifyChunk: sfn.TaskStateBase;
  /** Processing of one chunk, result at `$.processingResult`. */
  readonly processChunk: sfn.TaskStateBase;
  /** The flow of a document that needs no chunking. */
  readonly standardBranch: sfn.IChainable;
  /** Records the document's result in the table after aggregation. */
  readonly recordResult: sfn.IChainable;
}

/**
 * The chunking, aggregation and cleanup functions and the states that join them: the chunking
 * step, a Choice on `requiresChunking`, a Map over the chunks, aggregation and cleanup.
 */
export class ChunkingSteps extends Construct {
  public readonly chunkingFunction: lambda.Function;
  public readonly aggregationFunction: lambda.Function;
  public readonly cleanupFunction: lambda.Function;
  /** The chunking step; its result (a ChunkingResponse or NoChunkingResponse) goes to `$.chunkingResult`. */
  public readonly chunkingStep: tasks.LambdaInvoke;
  private readonly config: ChunkingConfig;
  private readonly timeout: Duration;

  constructor(scope: Construct, id: string, props: ChunkingStepsProps) {
    super(scope, id);
    // Java leaves unset fields out; a TypeScript caller may pass undefined, which is dropped here.
    this.config = Object.fromEntries(Object.entries(props.config ?? {}).filter(([, v]) => v !== undefined));
    this.timeout = props.timeout;

    const fn = (name: string, folder: string, handler: string, invokesModel: boolean,
      extra: Partial<lambda.FunctionProps>) => new lambda.Function(this, `${name}Function`, {
      ...props.functionProps,
      runtime: PYTHON_RUNTIME,
      handler,
      code: pythonCode('chunking', folder),
      role: props.createRole(`${name}FunctionRole`, invokesModel),
      timeout: props.timeout,
      ...extra,
    });
    this.chunkingFunction = fn('Chunking', 'chunking', 'chunking_processor.handler', false, {
      memorySize: 1024,
      environment: { CHUNKS_PREFIX },
    });
    this.aggregationFunction = fn('Aggregation', 'aggregation', 'aggregation_processor.handler', true, {
      environment: { MODEL_ID: props.aggregationModelId, AGGREGATION_PROMPT: props.aggregationPrompt },
    });
    this.cleanupFunction = fn('Cleanup', 'cleanup', 'cleanup_processor.handler', false, {});

    this.chunkingStep = new tasks.LambdaInvoke(this, 'ChunkDocument', {
      lambdaFunction: this.chunkingFunction,
      payload: sfn.TaskInput.fromObject({
        'documentId.$': '$.documentId',
        'contentType.$': '$.contentType',
        'content.$': '$.content',
        'config': this.config,
      }),
      payloadResponseOnly: true,
      resultPath: '$.chunkingResult',
      taskTimeout: sfn.Timeout.duration(props.timeout),
    });
  }

  /**
   * The Choice after the chunking step: a document that needs no chunking takes the standard
   * branch; otherwise its chunks are classified and processed in a Map (a chunk's failure kept in
   * its ChunkResult.error), aggregated, and deleted, and the aggregate becomes the document's
   * `classificationResult` and `processingResult`. When the Map or aggregation fails, the chunks
   * are deleted and the error is raised again.
   */
  public createBranches(props: ChunkedBranchProps): sfn.Chain {
    const maxConcurrency = this.config.processingMode === 'sequential'
      ? 1 : this.config.maxConcurrency ?? DEFAULT_MAX_CONCURRENCY;

    const chunkFailed = new sfn.Pass(this, 'ChunkFailed', {
      parameters: {
        'chunkId.$': '$.chunk.chunkId',
        'chunkIndex.$': '$.chunk.chunkIndex',
        'error.$': 'States.JsonToString($.chunkError)',
      },
    });
    props.classifyChunk.addCatch(chunkFailed, { resultPath: '$.chunkError' });
    props.processChunk.addCatch(chunkFailed, { resultPath: '$.chunkError' });
    const chunkResult = new sfn.Pass(this, 'ChunkResult', {
      parameters: {
        'chunkId.$': '$.chunk.chunkId',
        'chunkIndex.$': '$.chunk.chunkIndex',
        'classificationResult.$': '$.classificationResult',
        'processingResult.$': '$.processingResult',
      },
    });

    const processChunks = new sfn.Map(this, 'ProcessChunks', {
      itemsPath: '$.chunkingResult.chunks',
      maxConcurrency,
      itemSelector: {
        'documentId.$': '$.documentId',
        'contentType': 'application/pdf',
        'content': { 'bucket.$': '$$.Map.Item.Value.bucket', 'key.$': '$$.Map.Item.Value.key' },
        'chunk.$': '$$.Map.Item.Value',
      },
      resultPath: '$.chunkResults',
    });
    processChunks.itemProcessor(sfn.Chain.start(props.classifyChunk).next(props.processChunk).next(chunkResult));

    const aggregate = this.invoke('AggregateChunks', this.aggregationFunction, {
      'documentId.$': '$.documentId',
      'chunkResults.$': '$.chunkResults',
      'aggregationStrategy': this.config.aggregationStrategy ?? 'majority-vote',
      'minSuccessThreshold': this.config.minSuccessThreshold ?? DEFAULT_MIN_SUCCESS_THRESHOLD,
    }, '$.aggregatedResult');
    const cleanupPayload = { 'documentId.$': '$.documentId', 'chunks.$': '$.chunkingResult.chunks' };
    const cleanup = this.invoke('CleanupChunks', this.cleanupFunction, cleanupPayload, '$.cleanupResult');

    const cleanupAfterFailure = this.invoke('CleanupChunksAfterFailure', this.cleanupFunction, cleanupPayload, '$.cleanupResult');
    cleanupAfterFailure.next(new sfn.Fail(this, 'ChunkedProcessingFailed', {
      errorPath: '$.chunkedError.Error',
      causePath: '$.chunkedError.Cause',
    }));
    processChunks.addCatch(cleanupAfterFailure, { resultPath: '$.chunkedError' });
    aggregate.addCatch(cleanupAfterFailure, { resultPath: '$.chunkedError' });

    const classification = new sfn.Pass(this, 'AggregatedClassification', {
      parameters: {
        'documentClassification.$': '$.aggregatedResult.classification',
        'confidence.$': '$.aggregatedResult.classificationConfidence',
      },
      resultPath: '$.classificationResult',
    });
    const processing = new sfn.Pass(this, 'AggregatedProcessing', {
      parameters: {
        'entities.$': '$.aggregatedResult.entities',
        'synthesizedResult.$': '$.aggregatedResult.synthesizedResult',
      },
      resultPath: '$.processingResult',
    });

    const chunked = sfn.Chain.start(processChunks).next(aggregate).next(cleanup)
      .next(classification).next(processing).next(props.recordResult);
    return new sfn.Choice(this, 'RequiresChunking')
      .when(sfn.Condition.booleanEquals('$.chunkingResult.requiresChunking', true), chunked)
      .otherwise(props.standardBranch)
      .afterwards();
  }

  private invoke(id: string, fn: lambda.IFunction, payload: Record<string, unknown>, resultPath: string): tasks.LambdaInvoke {
    return new tasks.LambdaInvoke(this, id, {
      lambdaFunction: fn,
      payload: sfn.TaskInput.fromObject(payload),
      payloadResponseOnly: true,
      resultPath,
      taskTimeout: sfn.Timeout.duration(this.timeout),
    });
  }
}
