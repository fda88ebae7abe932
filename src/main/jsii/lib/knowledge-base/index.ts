export * from './knowledge-base-interface';
