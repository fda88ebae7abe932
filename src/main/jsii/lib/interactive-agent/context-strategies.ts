/**
 * Supplies the environment variables that choose the conversation manager of the agent runtime.
 * @deprecated
 */
export interface IContextStrategy {
  /**
   * Returns the environment variables that'll be added to the lambda function.
   * @deprecated
   */
  environmentVariables(): Record<string, string>;
}

/**
 * Props of a SlidingWindowConversationManager.
 * @deprecated
 */
export interface SlidingWindowConversationManagerProps {
  /**
   * Number of recent messages to keep.
   * @default 40
   */
  readonly windowSize?: number;
}

/**
 * Keeps the most recent messages of the conversation (Strands' SlidingWindowConversationManager).
 * @deprecated
 */
export class SlidingWindowConversationManager implements IContextStrategy {
  /**
   * Number of recent messages kept.
   * @deprecated
   */
  public readonly windowSize: number;

  /**
   * @deprecated
   */
  constructor(props?: SlidingWindowConversationManagerProps) {
    this.windowSize = props?.windowSize ?? 40;
  }

  /**
   * @deprecated
   */
  public environmentVariables(): Record<string, string> {
    return {
      CONVERSATION_MANAGER: 'sliding_window',
      CONVERSATION_WINDOW_SIZE: String(this.windowSize),
    };
  }
}

/**
 * Bypass ConversationManager.
 * @deprecated use IContextStrategy
 */
export class NullConversationManager implements IContextStrategy {
  /**
   * @deprecated use IContextStrategy - Bypass ConversationManager.
   */
  public environmentVariables(): Record<string, string> {
    return { CONVERSATION_MANAGER: 'null' };
  }
}
