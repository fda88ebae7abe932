export * from './knowledge-base-interface';
export * from './base-knowledge-base';
export * from './bedrock-knowledge-base';
