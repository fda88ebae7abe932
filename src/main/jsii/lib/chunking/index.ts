export * from './chunking-config';
export * from './chunking-types';
