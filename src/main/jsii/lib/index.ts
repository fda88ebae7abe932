export * from './utilities';
export * from './frontend';
