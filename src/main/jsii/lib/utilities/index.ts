export * from './bedrock-model-utils';
export * from './enums';
export * from './lambda-iam-utils';
export * from './network';
export * from './observability';
