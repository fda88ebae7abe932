export * from './utilities';
export * from './frontend';
export * from './knowledge-base';
export * from './data-loader';
