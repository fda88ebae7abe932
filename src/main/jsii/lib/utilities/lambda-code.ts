// Internal helpers for the Lambda code this module ships under resources/.
// Not exported from the package entry: jsii exposes no free functions.
import * as path from 'path';
import * as fs from 'fs';
import * as lambda from 'aws-cdk-lib/aws-lambda';

/** Runtime of every Python function this module deploys. */
export const PYTHON_RUNTIME = lambda.Runtime.PYTHON_3_13;

/** Absolute path of a folder under the package's resources/. */
export function resourcePath(...parts: string[]): string {
  return path.join(__dirname, '..', '..', 'resources', ...parts);
}

/**
 * Code of a Python function from a folder under resources/. A folder with a requirements.txt is
 * bundled in the runtime's image: its packages are installed beside the sources.
 */
export function pythonCode(...parts: string[]): lambda.Code {
  const dir = resourcePath(...parts);
  if (!fs.existsSync(path.join(dir, 'requirements.txt'))) {
    return lambda.Code.fromAsset(dir);
  }
  return lambda.Code.fromAsset(dir, {
    bundling: {
      image: PYTHON_RUNTIME.bundlingImage,
      command: ['bash', '-c', 'pip install --no-cache-dir -r requirements.txt -t /asset-output && cp -au . /asset-output'],
    },
  });
}
