export * from './base-agent';
export * from './batch-agent';
