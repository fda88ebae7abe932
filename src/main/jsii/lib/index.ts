export * from './utilities';
export * from './chunking';
