import { Stack } from 'aws-cdk-lib';
import * as bedrock from 'aws-cdk-lib/aws-bedrock';
import * as iam from 'aws-cdk-lib/aws-iam';
import { Construct } from 'constructs';

/**
 * Prefix of a cross-region inference profile.
 */
export enum BedrockCrossRegionInferencePrefix {
  US = 'us',
  EU = 'eu',
}

/**
 * Amazon Bedrock model configuration.
 */
export interface BedrockModelProps {
  /**
   * Foundation model to use.
   * @default FoundationModelIdentifier.ANTHROPIC_CLAUDE_3_HAIKU_20240307_V1_0
   */
  readonly fmModelId?: bedrock.FoundationModelIdentifier;
  /**
   * Invoke the model through a cross-region inference profile.
   * @default false
   */
  readonly useCrossRegionInference?: boolean;
  /**
   * Prefix of the cross-region inference profile.
   * @default BedrockCrossRegionInferencePrefix.US
   */
  readonly crossRegionInferencePrefix?: BedrockCrossRegionInferencePrefix;
}

/** The id of the foundation model, the default one when none is given. */
function foundationModelId(props?: BedrockModelProps): string {
  return (props?.fmModelId ?? bedrock.FoundationModelIdentifier.ANTHROPIC_CLAUDE_3_HAIKU_20240307_V1_0).modelId;
}

/**
 * Helpers for Amazon Bedrock model ids and permissions.
 */
export class BedrockModelUtils {
  /**
   * The model id to send to Bedrock: the foundation model id, prefixed with the inference
   * profile's region prefix when cross-region inference is on.
   */
  public static deriveActualModelId(props?: BedrockModelProps): string {
    const modelId = foundationModelId(props);
    if (props?.useCrossRegionInference) {
      return `${props.crossRegionInferencePrefix ?? BedrockCrossRegionInferencePrefix.US}.${modelId}`;
    }
    return modelId;
  }

  /**
   * A statement that allows invoking the model (and its inference profile when cross-region).
   */
  public static generateModelIAMPermissions(scope: Construct, props?: BedrockModelProps): iam.PolicyStatement {
    const stack = Stack.of(scope);
    const modelId = foundationModelId(props);
    const resources = [`arn:${stack.partition}:bedrock:*::foundation-model/${modelId}`];
    if (props?.useCrossRegionInference) {
      resources.push(`arn:${stack.partition}:bedrock:${stack.region}:${stack.account}:inference-profile/${BedrockModelUtils.deriveActualModelId(props)}`);
    }
    return new iam.PolicyStatement({
      actions: ['bedrock:InvokeModel', 'bedrock:InvokeModelWithResponseStream'],
      resources,
    });
  }
}
