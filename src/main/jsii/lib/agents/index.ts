export * from './base-agent';
