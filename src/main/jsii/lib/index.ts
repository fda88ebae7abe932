export * from './utilities';
export * from './chunking';
export * from './document-processing';
