export * from './utilities';
export * from './frontend';
export * from './chunking';
export * from './document-processing';
