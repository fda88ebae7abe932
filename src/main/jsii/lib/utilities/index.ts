export * from './bedrock-model-utils';
