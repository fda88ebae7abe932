import { BatchAgentProps } from './batch-agent';
import { BedrockDocumentProcessingProps } from '../document-processing/bedrock-document-processing';

/**
 * Properties to configure the agentic document processing.
 */
export interface AgenticDocumentProcessingProps extends BedrockDocumentProcessingProps {
  /**
   * Parameters for the processing agent.
   */
  readonly processingAgentParameters: BatchAgentProps;
}
