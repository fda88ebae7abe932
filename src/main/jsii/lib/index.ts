export * from './utilities';
export * from './knowledge-base';
