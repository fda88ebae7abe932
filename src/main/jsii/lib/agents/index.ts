export * from './base-agent';
export * from './batch-agent';
export * from './agentic-document-processing-props';
