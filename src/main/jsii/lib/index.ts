export * from './utilities';
export * from './frontend';
export * from './knowledge-base';
export * from './data-loader';
export * from './chunking';
export * from './document-processing';
export * from './agents';
