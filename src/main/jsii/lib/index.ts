export * from './utilities';
export * from './frontend';
export * from './knowledge-base';
export * from './agents';
export * from './interactive-agent';
