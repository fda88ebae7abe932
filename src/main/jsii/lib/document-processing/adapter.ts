import * as iam from 'aws-cdk-lib/aws-iam';
import * as sfn from 'aws-cdk-lib/aws-stepfunctions';
import { Construct } from 'constructs';
import { BaseDocumentProcessingProps } from './base-document-processing';

/**
 * Adapter that wires a document processing workflow to its ingress trigger, its success and failure
 * chains and the IAM policies it needs.
 *
 * The ingress trigger starts each execution with the standard input
 * `{ "documentId": string, "contentType": string, "content": { "bucket": string, "key": string } }`.
 */
export interface IAdapter {
  /**
   * Prepares the adapter for a scope and its props: creates the resources the other methods use.
   * Called once by the document processing construct, in its constructor.
   */
  init(scope: Construct, props: BaseDocumentProcessingProps): void;

  /**
   * Creates the trigger that starts the state machine.
   * @returns the resources created, by name
   */
  createIngressTrigger(scope: Construct, stateMachine: sfn.StateMachine, props: BaseDocumentProcessingProps): Record<string, any>;

  /**
   * Generates the IAM policy statements the processing functions need to read the documents.
   * @param additionalIAMActions actions allowed besides reading the documents
   * @param narrowActions allow only the given actions (reading when none are given), and only on
   * incoming documents
   */
  generateAdapterIAMPolicies(additionalIAMActions?: string[], narrowActions?: boolean): iam.PolicyStatement[];

  /**
   * Creates the chain that runs when processing fails. It ends the execution in a Fail state.
   * @param idPrefix prefix of the ids of the states created
   */
  createFailedChain(scope: Construct, idPrefix?: string): sfn.Chain;

  /**
   * Creates the chain that runs when processing succeeds.
   * @param idPrefix prefix of the ids of the states created
   */
  createSuccessChain(scope: Construct, idPrefix?: string): sfn.Chain;
}
