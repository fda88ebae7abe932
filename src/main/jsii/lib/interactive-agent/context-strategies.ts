/**
 * Supplies the environment variables that choose the conversation manager of the agent runtime.
 * @deprecated kept for compatibility
 */
export interface IContextStrategy {
  /**
   * Returns the environment variables that'll be added to the lambda function.
   * @deprecated kept for compatibility
   */
  environmentVariables(): Record<string, string>;
}

/**
 * Props of a SlidingWindowConversationManager.
 * @deprecated kept for compatibility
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
 * @deprecated kept for compatibility
 */
export class SlidingWindowConversationManager implements IContextStrategy {
  /**
   * Number of recent messages kept.
   * @deprecated kept for compatibility
   */
  public readonly windowSize: number;

  /**
   * @deprecated kept for compatibility
   */
  constructor(props?: SlidingWindowConversationManagerProps) {
    this.windowSize = props?.windowSize ?? 40;
  }

  /**
   * @deprecated kept for compatibility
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
