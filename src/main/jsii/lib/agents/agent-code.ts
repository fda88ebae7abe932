// Internal helpers for the agent functions: the code and environment of the shared Python agent
// runtime (resources/agents/agent-runtime). Not exported from the package entry.
import { AssetHashType, FileSystem, Stack } from 'aws-cdk-lib';
import * as lambda from 'aws-cdk-lib/aws-lambda';
import * as s3assets from 'aws-cdk-lib/aws-s3-assets';
import { Construct } from 'constructs';
import { AgentToolsLocationDefinition } from './base-agent';
import { KnowledgeBaseRuntimeConfig } from '../knowledge-base';
import { BedrockModelProps, BedrockModelUtils } from '../utilities/bedrock-model-utils';
import { PYTHON_RUNTIME, resourcePath } from '../utilities/lambda-code';

/** Folder of the shared agent runtime: agent_runtime.py and its requirements.txt (strands-agents). */
export const AGENT_RUNTIME_DIR = resourcePath('agents', 'agent-runtime');

/**
 * Code of an agent function: the Python files of `handlerDir` beside the shared agent_runtime.py,
 * with the runtime's requirements (and the handler folder's own, if it has a requirements.txt)
 * installed as wheels for the function's architecture.
 */
export function agentCode(handlerDir: string, architecture: lambda.Architecture): lambda.Code {
  const platform = architecture.name === lambda.Architecture.ARM_64.name ? 'manylinux2014_aarch64' : 'manylinux2014_x86_64';
  return lambda.Code.fromAsset(handlerDir, {
    assetHashType: AssetHashType.CUSTOM,
    assetHash: `${FileSystem.fingerprint(AGENT_RUNTIME_DIR)}${FileSystem.fingerprint(handlerDir)}${architecture.name}`,
    bundling: {
      image: PYTHON_RUNTIME.bundlingImage,
      volumes: [{ hostPath: AGENT_RUNTIME_DIR, containerPath: '/agent-runtime' }],
      command: ['bash', '-c', [
        `pip install --no-cache-dir --platform ${platform} --implementation cp --python-version 3.13 --only-binary=:all:`
          + ' -r /agent-runtime/requirements.txt $( [ -f requirements.txt ] && echo -r requirements.txt ) -t /asset-output',
        'cp -a /agent-runtime/agent_runtime.py /asset-output',
        'cp -au . /asset-output',
      ].join(' && ')],
    },
  });
}

/** What the shared agent runtime is told through its environment. */
export interface AgentRuntimeEnvironmentProps {
  readonly agentName: string;
  readonly bedrockModel?: BedrockModelProps;
  readonly systemPrompt: s3assets.Asset;
  readonly tools: AgentToolsLocationDefinition[];
  readonly knowledgeBases: KnowledgeBaseRuntimeConfig[];
}

/** The environment variables agent_runtime.py reads. */
export function agentRuntimeEnvironment(scope: Construct, props: AgentRuntimeEnvironmentProps): Record<string, string> {
  const stack = Stack.of(scope);
  return {
    AGENT_NAME: props.agentName,
    MODEL_ID: BedrockModelUtils.deriveActualModelId(props.bedrockModel),
    SYSTEM_PROMPT_S3_BUCKET_NAME: props.systemPrompt.s3BucketName,
    SYSTEM_PROMPT_S3_KEY: props.systemPrompt.s3ObjectKey,
    TOOLS_CONFIG: stack.toJsonString(props.tools),
    ...(props.knowledgeBases.length > 0 ? { KNOWLEDGE_BASES_CONFIG: stack.toJsonString(props.knowledgeBases) } : {}),
  };
}
