export * from './data-loader';
