export * from './authenticators';
export * from './context-strategies';
export * from './session-store';
export * from './hosting';
export * from './agentcore-hosting';
export * from './interactive-agent';
