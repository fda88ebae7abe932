export * from './cloudwatch-transaction-search';
export * from './defaults';
export * from './log-group-data-protection';
export * from './observable';
export * from './powertools-config';
export * from './property-injectors';
