export * from './utilities';
export * from './data-loader';
