export * from './adapter';
export * from './base-document-processing';
export * from './bedrock-document-processing';
export * from './eventbridge-broker';
export * from './queued-s3-adapter';
