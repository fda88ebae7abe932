import { Duration } from 'aws-cdk-lib';
import * as iam from 'aws-cdk-lib/aws-iam';
import * as lambda from 'aws-cdk-lib/aws-lambda';
import * as sfn from 'aws-cdk-lib/aws-stepfunctions';
import * as tasks from 'aws-cdk-lib/aws-stepfunctions-tasks';
import { Construct } from 'constructs';
import { BaseDocumentProcessing, BaseDocumentProcessingProps } from './base-document-processing';
import { networkPlacement } from './internal';
import { ChunkingConfig } from '../chunking';
import { ChunkingSteps } from '../chunking/chunking-steps';
import { BedrockModelProps, BedrockModelUtils } from '../utilities/bedrock-model-utils';
import { LambdaIamUtils } from '../utilities/lambda-iam-utils';
import { pythonCode, PYTHON_RUNTIME } from '../utilities/lambda-code';

/**
 * Properties for configuring a Bedrock Document Processing blueprint.
 */
export interface BedrockDocumentProcessingProps extends BaseDocumentProcessingProps {
  /**
   * Custom prompt for aggregating processing results of the chunks of a document.
   * @default BedrockDocumentProcessing.DEFAULT_AGGREGATION_PROMPT
   */
  readonly aggregationPrompt?: string;
  /**
   * Configuration for document chunking strategies; used with enableChunking.
   * @default the chunking defaults
   */
  readonly chunkingConfig?: ChunkingConfig;
  /**
   * The Bedrock model used in document classification.
   * @default processingBedrockModel
   */
  readonly classificationBedrockModel?: BedrockModelProps;
  /**
   * Custom prompt for document classification. The answer must be a JSON object, with
   * `documentClassification` for the processing step to be told the classification.
   * @default BedrockDocumentProcessing.DEFAULT_CLASSIFICATION_PROMPT
   */
  readonly classificationPrompt?: string;
  /**
   * Whether to enable document chunking for large documents.
   * @default false
   */
  readonly enableChunking?: boolean;
  /**
   * Optional Lambda function for document enrichment, invoked after processing. It receives the
   * document JSON (the workflow state) and returns the enriched result (at `$.enrichedResult`).
   * @default no enrichment
   */
  readonly enrichmentLambdaFunction?: lambda.Function;
  /**
   * Optional Lambda function for post-processing results, invoked last. It receives the document
   * JSON (the workflow state) and returns its result (at `$.postProcessingResult`).
   * @default no post-processing
   */
  readonly postProcessingLambdaFunction?: lambda.Function;
  /**
   * The Bedrock model used in document processing, and in classification unless
   * classificationBedrockModel is set.
   * @default the BedrockModelProps defaults
   */
  readonly processingBedrockModel?: BedrockModelProps;
  /**
   * Custom prompt for document processing. The answer must be a JSON object.
   * @default BedrockDocumentProcessing.DEFAULT_PROCESSING_PROMPT
   */
  readonly processingPrompt?: string;
  /**
   * Timeout of each step: of the step's task and of the functions this construct creates.
   * @default Duration.minutes(5)
   */
  readonly stepTimeouts?: Duration;
}

/**
 * Document processing with Amazon Bedrock: the document is classified and processed by a
 * foundation model through the Converse API, then optionally enriched and post-processed by the
 * user's functions.
 */
export class BedrockDocumentProcessing extends BaseDocumentProcessing {
  /** Default prompt of the aggregation of chunk results. */
  protected static readonly DEFAULT_AGGREGATION_PROMPT = 'The attached results were extracted from consecutive chunks of one document. '
    + 'Merge them into one result for the whole document: remove duplicate entities and keep the most complete value of each. '
    + 'Answer with only a JSON object of the form {"entities": [{"type": "<entity type>", "value": "<entity value>"}], '
    + '"summary": "<a short summary of the document>"}.';

  /** Default prompt of the classification step. */
  protected static readonly DEFAULT_CLASSIFICATION_PROMPT = 'Classify the attached document by its type, for example invoice, receipt, '
    + 'contract, bank statement, identity document, form, letter or report. '
    + 'Answer with only a JSON object of the form {"documentClassification": "<document type>", "confidence": <number between 0 and 1>}.';

  /** Default prompt of the processing step. */
  protected static readonly DEFAULT_PROCESSING_PROMPT = 'Extract the key information of the attached document as entities: names, '
    + 'dates, amounts, identifiers, addresses and other important values. '
    + 'Answer with only a JSON object of the form {"entities": [{"type": "<entity type>", "value": "<entity value>", '
    + '"page": <page number, if known>}]}.';

  /** The props this construct was created with. */
  protected readonly bedrockDocumentProcessingProps: BedrockDocumentProcessingProps;

  /** The document processing state machine. */
  public readonly stateMachine: sfn.StateMachine;

  private classificationFunction?: lambda.Function;
  private processingFunction?: lambda.Function;
  private chunkingSteps?: ChunkingSteps;

  /**
   * @param scope The scope/stack in which to define this construct.
   * @param id The scoped construct ID. Must be unique amongst siblings in the same scope.
   * @param props The construct properties.
   */
  constructor(scope: Construct, id: string, props: BedrockDocumentProcessingProps) {
    super(scope, id, props);
    this.bedrockDocumentProcessingProps = props;
    this.stateMachine = this.handleStateMachineCreation('DocumentProcessingStateMachine');
  }

  /** Classification by the classification model, result at `$.classificationResult`. */
  protected classificationStep(): sfn.State | sfn.Chain {
    return this.lambdaStep('ClassifyDocument', this._classificationFunction(), '$.classificationResult');
  }

  /** Processing by the processing model, result at `$.processingResult`. */
  protected processingStep(): sfn.State | sfn.Chain {
    return this.lambdaStep('ProcessDocumentContent', this._processingFunction(), '$.processingResult');
  }

  /**
   * With enableChunking, the chunking step (result at `$.chunkingResult`); otherwise no
   * preprocessing.
   */
  protected preprocessingStep(): sfn.State | sfn.Chain | undefined {
    return this.chunking()?.chunkingStep;
  }

  /** The user's enrichment function, if any, result at `$.enrichedResult`. */
  protected enrichmentStep(): sfn.State | sfn.Chain | undefined {
    const fn = this.bedrockDocumentProcessingProps.enrichmentLambdaFunction;
    return fn ? this.lambdaStep('EnrichDocument', fn, '$.enrichedResult') : undefined;
  }

  /** The user's post-processing function, if any, result at `$.postProcessingResult`. */
  protected postProcessingStep(): sfn.State | sfn.Chain | undefined {
    const fn = this.bedrockDocumentProcessingProps.postProcessingLambdaFunction;
    return fn ? this.lambdaStep('PostProcessDocument', fn, '$.postProcessingResult') : undefined;
  }

  /** The standard workflow. */
  protected createProcessingWorkflow(): sfn.IChainable {
    return this.createStandardProcessingWorkflow();
  }

  /**
   * With enableChunking, a Choice on the chunking result: a document that needs no chunking is
   * classified and processed whole; otherwise its chunks are classified and processed in a Map,
   * aggregated and deleted, and the aggregate is recorded as the document's result.
   * @internal
   */
  protected _classificationAndProcessing(prefix: string): sfn.Chain {
    const standard = super._classificationAndProcessing(prefix);
    const chunking = this.chunking();
    if (!chunking) {
      return standard;
    }
    return chunking.createBranches({
      classifyChunk: this.lambdaStep(`${prefix}ClassifyChunk`, this._classificationFunction(), '$.classificationResult'),
      processChunk: this.lambdaStep(`${prefix}ProcessChunk`, this._processingFunction(), '$.processingResult'),
      standardBranch: standard,
      recordResult: this._recordStep(prefix, 'ChunkedProcessing', 'PROCESSED', 'aggregatedResult', {}, {
        classificationResult: '$.classificationResult',
        processingResult: '$.processingResult',
      }),
    });
  }

  /**
   * A role for a function that calls the model: logs, invoking the model, network interfaces with
   * a network, the encryption key and the adapter's read access to the documents.
   * @param id construct id of the role
   * @param model the model the function invokes
   */
  protected generateLambdaRoleForBedrock(id: string, model?: BedrockModelProps): iam.Role {
    const role = new iam.Role(this, id, { assumedBy: new iam.ServicePrincipal('lambda.amazonaws.com') });
    role.addManagedPolicy(iam.ManagedPolicy.fromAwsManagedPolicyName('service-role/AWSLambdaBasicExecutionRole'));
    role.addToPolicy(BedrockModelUtils.generateModelIAMPermissions(this, model));
    if (this.bedrockDocumentProcessingProps.network) {
      role.addToPolicy(LambdaIamUtils.generateLambdaVPCPermissions());
    }
    this.encryptionKey.grantEncryptDecrypt(role);
    // Every argument is passed, as a real value: the jsii runtime calls back one overload of a Java
    // adapter, chosen by reflection, and converts each argument by that overload's parameter types;
    // an undefined list or boolean fails there.
    this.ingressAdapter.generateAdapterIAMPolicies([], false).forEach((statement) => role.addToPolicy(statement));
    return role;
  }

  /**
   * The function of the classification step, made once.
   * @internal
   */
  protected _classificationFunction(): lambda.Function {
    const props = this.bedrockDocumentProcessingProps;
    this.classificationFunction ??= this.bedrockFunction('Classification', 'classification',
      props.classificationBedrockModel ?? props.processingBedrockModel,
      props.classificationPrompt ?? BedrockDocumentProcessing.DEFAULT_CLASSIFICATION_PROMPT);
    return this.classificationFunction;
  }

  /**
   * The function of the processing step, made once.
   * @internal
   */
  protected _processingFunction(): lambda.Function {
    const props = this.bedrockDocumentProcessingProps;
    this.processingFunction ??= this.bedrockFunction('Processing', 'processing', props.processingBedrockModel,
      props.processingPrompt ?? BedrockDocumentProcessing.DEFAULT_PROCESSING_PROMPT);
    return this.processingFunction;
  }

  /** The chunking functions and states, made once, when enableChunking is on. */
  private chunking(): ChunkingSteps | undefined {
    const props = this.bedrockDocumentProcessingProps;
    if (!props.enableChunking) {
      return undefined;
    }
    this.chunkingSteps ??= new ChunkingSteps(this, 'Chunking', {
      config: props.chunkingConfig,
      aggregationPrompt: props.aggregationPrompt ?? BedrockDocumentProcessing.DEFAULT_AGGREGATION_PROMPT,
      aggregationModelId: BedrockModelUtils.deriveActualModelId(props.processingBedrockModel),
      createRole: (id, invokesModel) => invokesModel
        ? this.generateLambdaRoleForBedrock(id, props.processingBedrockModel)
        : this.chunkObjectsRole(id),
      functionProps: networkPlacement(props),
      timeout: this.stepTimeout(),
    });
    return this.chunkingSteps;
  }

  /** A role for the chunking and cleanup functions: logs, network, the key, and read, write and delete of the documents' objects. */
  private chunkObjectsRole(id: string): iam.Role {
    const role = new iam.Role(this, id, { assumedBy: new iam.ServicePrincipal('lambda.amazonaws.com') });
    role.addManagedPolicy(iam.ManagedPolicy.fromAwsManagedPolicyName('service-role/AWSLambdaBasicExecutionRole'));
    if (this.bedrockDocumentProcessingProps.network) {
      role.addToPolicy(LambdaIamUtils.generateLambdaVPCPermissions());
    }
    this.encryptionKey.grantEncryptDecrypt(role);
    this.ingressAdapter.generateAdapterIAMPolicies(['s3:PutObject', 's3:DeleteObject'], false)
      .forEach((statement) => role.addToPolicy(statement));
    return role;
  }

  private stepTimeout(): Duration {
    return this.bedrockDocumentProcessingProps.stepTimeouts ?? Duration.minutes(5);
  }

  private lambdaStep(id: string, fn: lambda.IFunction, resultPath: string): tasks.LambdaInvoke {
    return new tasks.LambdaInvoke(this, id, {
      lambdaFunction: fn,
      payloadResponseOnly: true,
      resultPath,
      taskTimeout: sfn.Timeout.duration(this.stepTimeout()),
    });
  }

  private bedrockFunction(name: string, step: string, model: BedrockModelProps | undefined, prompt: string): lambda.Function {
    return new lambda.Function(this, `${name}Function`, {
      ...networkPlacement(this.bedrockDocumentProcessingProps),
      runtime: PYTHON_RUNTIME,
      handler: 'docproc_bedrock_step.handler',
      code: pythonCode('document-processing', 'bedrock-step'),
      role: this.generateLambdaRoleForBedrock(`${name}FunctionRole`, model),
      memorySize: 1024,
      timeout: this.stepTimeout(),
      environment: {
        STEP: step,
        MODEL_ID: BedrockModelUtils.deriveActualModelId(model),
        PROMPT: prompt,
      },
    });
  }
}
